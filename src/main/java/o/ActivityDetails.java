/*
 * Exposes getters only for an activity's event code, note, timestamp string, pre-dated activity
 * flag and field values. No setters exist.
 */
package o;

public class ActivityDetails {
    /**
     * Kept as a String; nothing here parses it into a date.
     */
    private String ActivityDateTime;
    private long ActivityEvent;
    private String ActivityEvent_Note;
    private boolean AllowPreDatedActivity;
    private java.util.List<FieldValue> FieldsData;

    public long getActivityEvent() {
        return this.ActivityEvent;
    }

    public java.util.List<FieldValue> getFieldsData() {
        return this.FieldsData;
    }

    public String getActivityEventNote() {
        return this.ActivityEvent_Note;
    }

    public String getActivityDateTime() {
        return this.ActivityDateTime;
    }

    public boolean isAllowPreDatedActivity() {
        return this.AllowPreDatedActivity;
    }
}
