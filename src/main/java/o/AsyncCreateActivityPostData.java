package o;

import java.util.List;

/**
 * The body of an activity made on the server: its lead, event code, time, note, custom fields,
 * owner and source.
 */
public class AsyncCreateActivityPostData {
    private String RelatedProspectId;
    private int ActivityEvent;
    private String ActivityDateTime;
    private String ActivityNote;
    private List<? extends JWSBuilder$JwsHeader> Fields;
    private String Owner;
    private String Source;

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

    public void setFields(List<? extends JWSBuilder$JwsHeader> fields) {
        Fields = fields;
    }

    public void setOwner(String owner) {
        Owner = owner;
    }

    public void setSource(String source) {
        Source = source;
    }
}
