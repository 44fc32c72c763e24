/*
 * Mutable holder tying a quick action's kind to its display label and its position in a list.
 */
package o;

public class QuickActionItem {
    private ActionType actionType;
    private String label;
    private int position;

    /**
     * The seven kinds of contact action, split into SMS, device call, cloud calls to mobile or
     * phone, two WhatsApp variants and email.
     */
    public enum ActionType {
        SEND_SMS,
        DEVICE_CALL,
        CLOUD_CALL_MOBILE,
        CLOUD_CALL_PHONE,
        WHATSAPP_MESSAGE,
        WHATSAPP_BUSINESS_MESSAGE,
        SEND_EMAIL
    }

    public ActionType getActionType() {
        return this.actionType;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
