/*
 * Holds one quick action: its type, display label and icon id, set once in the constructor and
 * exposed through getters.
 */
package o;

public class QuickAction {
    private QuickActionType quickActionType;
    private String quickActionLabel;
    private int iconId;

    public QuickAction(QuickActionType quickActionType, String quickActionLabel, int iconId) {
        this.quickActionType = quickActionType;
        this.quickActionLabel = quickActionLabel;
        this.iconId = iconId;
    }

    public QuickActionType getQuickActionType() {
        return quickActionType;
    }

    public String getQuickActionLabel() {
        return quickActionLabel;
    }

    public int getIconId() {
        return iconId;
    }

    /**
     * Lists the supported quick actions; one value is stored in each QuickAction.
     */
    public enum QuickActionType {
        ADD_LEAD,
        ADD_TASK,
        ADD_ACTIVITY,
        ADD_OPPORTUNITY,
        ADD_ACCOUNT,
        LEADS_NEAR_ME,

    }
}
