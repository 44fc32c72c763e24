/*
 * Holds one activity's configuration as private fields read through getters. The class declares no
 * constructor or setters, and no code here assigns the fields.
 */
package o;

public class ActivityConfig {
    private int ActivityEvent;
    private String ActivityEventName;
    /**
     * The getter returns this raw string; no getter exposes activityPropertiesObj.
     */
    private String ActivityProperties;
    private boolean AllowAttachments;
    private boolean AllowPreDatedActivity;
    private boolean CanDeleteActivity;
    private String Description;
    private String DisplayName;
    private boolean EnableActivityDetails;
    private String EntityType;
    private int EventDirection;
    private int EventType;
    private String FormLayout;
    private String ID;
    /**
     * An int, not a boolean, so callers must test its numeric value.
     */
    private int IsEditable;
    private int Score;
    private boolean ShowAsEntity;
    private boolean ShowInActivityGrid;
    private String Tags;
    private boolean TrackLocation;
    /**
     * Has no getter, and neither do Description, EntityType and EventDirection, so these four
     * fields cannot be read through this class's methods.
     */
    private ActivityPropertySet activityPropertiesObj;

    /**
     * Boolean getters here use an is prefix, except this one and getCanDeleteActivity, which use
     * get.
     */
    public boolean getAllowAttachments() {
        return this.AllowAttachments;
    }

    public int getIsEditable() {
        return this.IsEditable;
    }

    public boolean getCanDeleteActivity() {
        return this.CanDeleteActivity;
    }

    public String getActivityProperties() {
        return this.ActivityProperties;
    }

    public String getID() {
        return this.ID;
    }

    public String getActivityEventName() {
        return this.ActivityEventName;
    }

    public String getDisplayName() {
        return this.DisplayName;
    }

    public int getActivityEvent() {
        return this.ActivityEvent;
    }

    public int getScore() {
        return this.Score;
    }

    public int getEventType() {
        return this.EventType;
    }

    public String getTags() {
        return this.Tags;
    }

    public boolean isTrackLocation() {
        return this.TrackLocation;
    }

    public boolean isShowInActivityGrid() {
        return this.ShowInActivityGrid;
    }

    public boolean isEnableActivityDetails() {
        return this.EnableActivityDetails;
    }

    public String getFormLayout() {
        return this.FormLayout;
    }

    public boolean isAllowPreDatedActivity() {
        return this.AllowPreDatedActivity;
    }

    public boolean isShowAsEntity() {
        return this.ShowAsEntity;
    }
}
