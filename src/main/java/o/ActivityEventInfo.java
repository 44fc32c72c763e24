/*
 * Gson model for an activity event: which activity, whether it is new, the form id, and on failure
 * the reason and exception type. Fields marked Expose map to the named JSON keys. activityName has
 * no annotations and is filled through its setter. formId has no getter in this class.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityEventInfo {
    @Expose
    @SerializedName("ActivityEvent")
    private String activityEvent;
    @Expose
    @SerializedName("ActivityId")
    private String activityId;
    /**
     * Without Expose, Gson skips this field whenever it is configured to require that annotation.
     */
    private String activityName;
    @Expose
    @SerializedName("ExceptionType")
    private String exceptionType;
    @Expose
    @SerializedName("ReasonForFailure")
    private String failureReason;
    @Expose
    @SerializedName("FormId")
    private String formId;
    @Expose
    @SerializedName("IsNewActivity")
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
