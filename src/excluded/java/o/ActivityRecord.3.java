/*
 * Holds one activity entry: a numeric event, a note, a date-time string and a list of field
 * values, all exposed through getters with no setters.
 */
package o;

import java.util.List;

public class ActivityRecord {
    private long ActivityEvent;
    private String ActivityEvent_Note;
    private String ActivityDateTime;
    private boolean AllowPreDatedActivity = false;
    private List<ActivityField> FieldsData;

    public long getActivityEvent() {
        return ActivityEvent;
    }

    public String getActivityEventNote() {
        return ActivityEvent_Note;
    }

    public List<ActivityField> getFieldsData() {
        return FieldsData;
    }

    public String getActivityDateTime() {
        return ActivityDateTime;
    }
}
