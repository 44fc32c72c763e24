package o;

/**
 * The recording settings of an activity type: the form fields that receive the recording's start,
 * end and duration, the recording sources, and the activity types that may be recorded (a
 * comma-separated list; empty allows every type).
 */
public class RecordingConfig {
    private String recordingStartTimeField;
    private String recordingEndTimeField;
    private String recordingDurationField;
    private String recordingDurationDecimalField;
    private boolean useMic = true;
    private boolean useSpeaker = true;
    private String supportedValue;

    public String getRecordingStartTimeField() {
        return recordingStartTimeField;
    }

    public void setRecordingStartTimeField(String recordingStartTimeField) {
        this.recordingStartTimeField = recordingStartTimeField;
    }

    public String getRecordingEndTimeField() {
        return recordingEndTimeField;
    }

    public void setRecordingEndTimeField(String recordingEndTimeField) {
        this.recordingEndTimeField = recordingEndTimeField;
    }

    public String getRecordingDurationField() {
        return recordingDurationField;
    }

    public void setRecordingDurationField(String recordingDurationField) {
        this.recordingDurationField = recordingDurationField;
    }

    public String getRecordingDurationDecimalField() {
        return recordingDurationDecimalField;
    }

    public void setRecordingDurationDecimalField(String recordingDurationDecimalField) {
        this.recordingDurationDecimalField = recordingDurationDecimalField;
    }

    public boolean getUseMic() {
        return useMic;
    }

    public boolean getUseSpeaker() {
        return useSpeaker;
    }

    public String getSupportedValue() {
        return supportedValue;
    }

    public void setSupportedValue(String supportedValue) {
        this.supportedValue = supportedValue;
    }
}
