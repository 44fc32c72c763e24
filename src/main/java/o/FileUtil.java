/*
 * Holds the settings of one activity type. There are no constructor or setters, and only a few
 * fields have getters. Fields without a getter, such as Score, TrackLocation or AllowAttachments,
 * cannot be read through this class's methods.
 */
package o;

public class FileUtil {

    private String ActionId;
    private int ActivityEvent;
    private String ActivityEventName;
    private String ActivityProperties;
    private String ActivityEventPluralName;
    private String Description;
    private int Direction;
    private String DisplayName;
    private String EventDirection;
    private String EventType;
    private String ID;
    private int IsEditable;
    /**
     * Order and Score are stored as Strings, so any numeric use needs parsing by the caller.
     */
    private String Order;
    private String Score;
    private int StatusReason;
    private int Total;

    private String VCardFormLayout;

    private boolean AuditActivity;
    private boolean EnableActivityDetails;

    //Permissions
    private boolean AllowAttachments;
    /**
     * Of the permission flags, only CanDeleteActivity is exposed, through isCanDeleteActivity.
     */
    private boolean AllowPreDatedActivity;
    private boolean CanRename;
    private boolean CanDeleteActivity;
    private boolean QuickAdd;
    private boolean ShowInActivityGrid;
    private boolean RestrictCustomFields;
    private boolean TrackLocation;

    public boolean isCanDeleteActivity() {
        return CanDeleteActivity;
    }

    public String getID() {
        return ID;
    }

    public String getActivityEventName() {
        return ActivityEventName;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public int getActivityEvent() {
        return ActivityEvent;
    }

    public String getActivityProperties() {
        return ActivityProperties;
    }

    /**
     * Returns the layout string as stored, without parsing it.
     */
    public String getVCardFormLayout() {
        return VCardFormLayout;
    }

    public String getActivityEventPluralName() {
        return ActivityEventPluralName;
    }
}
