package o;

import java.util.List;

/**
 * The body of an activity made on the server: its lead, event code, time, note and custom fields.
 */
public class AsyncCreateActivityPostData {
    private String RelatedProspectId;
    private int ActivityEvent;
    private String ActivityDateTime;
    private String ActivityNote;
    private List<? extends CustomField> Fields;

    public void setRelatedProspectId(String relatedProspectId) {
        RelatedProspectId = relatedProspectId;
    }

    public void setActivityEvent(int activityEvent) {
        ActivityEvent = activityEvent;
    }

    public void setActivityDateTime(String activityDateTime) {
        ActivityDateTime = activityDateTime;
    }

    public void setActivityNote(String activityNote) {
        ActivityNote = activityNote;
    }

    public void setFields(List<? extends CustomField> fields) {
        Fields = fields;
    }
}
