package o;

/**
 * Activity event payload. The JSON key names differ from some field names.
 */
public class ActivityEventInfo {
    @FieldExposure
    @JsonField(name = "ActivityEvent")
    private String activityEvent;
    @FieldExposure
    @JsonField(name = "ActivityId")
    private String activityId;
    /**
     * Has no JSON annotation. It is filled only through setActivityName.
     */
    private String activityName;
    @FieldExposure
    @JsonField(name = "ExceptionType")
    private String exceptionType;
    /**
     * The JSON key "ReasonForFailure" fills failureReason.
     */
    @FieldExposure
    @JsonField(name = "ReasonForFailure")
    private String failureReason;
    /**
     * Has no getter in this class.
     */
    @FieldExposure
    @JsonField(name = "FormId")
    private String formId;
    @FieldExposure
    @JsonField(name = "IsNewActivity")
    private boolean isNewActivity;

    public String getActivityEvent() {
        return this.activityEvent;
    }

    public String getActivityId() {
        return this.activityId;
    }

    public boolean isNewActivity() {
        return this.isNewActivity;
    }

    public String getFailureReason() {
        return this.failureReason;
    }

    public String getActivityName() {
        return this.activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getExceptionType() {
        return this.exceptionType;
    }
}
