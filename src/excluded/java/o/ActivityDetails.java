/*
 * Holds one activity record: its event code and name, timestamp, note, type, display name, custom
 * field list, related company ids, score, creation and modification data and an update flag. Only
 * the note, the timestamp and the field list have getters.
 */
package o;

import java.util.List;

public class ActivityDetails {

    private int ActivityEvent;
    private String ActivityEventName;
    private String ActivityDateTime;
    private String ActivityNote;
    private int ActivityType;
    private String ActivityDisplayName;
    private List<ActivityField> Fields;
    private String RelatedCompanyId;
    private String CompanyActivityId;
    private int Score;
    private String CreatedByName;
    private String CreatedOn;
    private String ModifiedOn;
    private boolean CanUpdate;
    private String ActivityTypeProperties;

    public String getActivityNote() {
        return ActivityNote;
    }

    public String getActivityDateTime() {
        return ActivityDateTime;
    }

    public List<ActivityField> getFields() {
        return Fields;
    }

}
