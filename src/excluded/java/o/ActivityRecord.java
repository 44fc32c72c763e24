/*
 * Holds one prospect activity as an id, an integer event code, a note and a list of fields, all
 * filled through setters; only the id can be read back.
 */
package o;

import java.util.List;

public class ActivityRecord {

    String ProspectActivityId;
    int ActivityEvent;
    String ActivityNote;
    List<ActivityField> Fields;

    public String getProspectActivityId() {
        return ProspectActivityId;
    }

    public void setProspectActivityId(final String mProspectActivityId) {
        this.ProspectActivityId = mProspectActivityId;
    }

    public void setActivityEvent(int activityEvent) {
        this.ActivityEvent = activityEvent;
    }

    public void setActivityNote(String activityNote) {
        this.ActivityNote = activityNote;
    }

    /**
     * The list is stored as passed, so later changes the caller makes to it show here.
     */
    public void setFields(List<ActivityField> fields) {
        this.Fields = fields;
    }
}
