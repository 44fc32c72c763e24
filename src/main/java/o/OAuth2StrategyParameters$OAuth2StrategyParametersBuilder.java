/*
 * Read-only settings for meeting recording. They cover start and end event codes, form id, field
 * names for start time, end time and duration, an end-form error message and validation rules. Two
 * flags say whether an ongoing recording is paused or stopped. Only getters exist, so nothing here
 * changes the values once set.
 */
package o;

public class OAuth2StrategyParameters$OAuth2StrategyParametersBuilder {

    /**
     * Both event codes default to -1 when no value is supplied.
     */
    private int MeetingStartEventCode = -1;
    private int MeetingEndEventCode = -1;
    private String DisplayName;
    private String MeetingEndFormErrorMessage;
    private String RecordingStartTimeField;
    private String RecordingEndTimeField;
    private String RecordingDurationField;
    private ValidationRules Validations;
    private String RecordingDurationDecimalField;
    private String FormId;
    /**
     * Defaults to true.
     */
    private boolean PauseOngoingRecording = true;

    public int getMeetingStartEventCode() {
        return MeetingStartEventCode;
    }

    public int getMeetingEndEventCode() {
        return MeetingEndEventCode;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getMeetingEndFormErrorMessage() {
        return MeetingEndFormErrorMessage;
    }

    public String getRecordingStartTimeField() {
        return RecordingStartTimeField;
    }

    public String getRecordingEndTimeField() {
        return RecordingEndTimeField;
    }

    public String getRecordingDurationField() {
        return RecordingDurationField;
    }

    public ValidationRules getValidations() {
        return Validations;
    }

    public String getRecordingDurationDecimalField() {
        return RecordingDurationDecimalField;
    }

    public String getFormId() {
        return FormId;
    }

    /**
     * Declared apart from the other fields but also defaults to true, like PauseOngoingRecording.
     */
    private boolean StopOngoingRecording = true;

    public boolean isPauseOngoingRecording() {
        return PauseOngoingRecording;
    }

    public boolean isStopOngoingRecording() {
        return StopOngoingRecording;
    }
}
