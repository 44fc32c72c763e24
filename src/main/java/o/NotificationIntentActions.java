package o;

/**
 * The intent action that a notification tap carries for an action type of its payload: the type's
 * name, which NotificationActionReceiver reads back with ActionType.fromString.
 */
public final class NotificationIntentActions {
    private NotificationIntentActions() {
    }

    public static String forType(String type) {
        ActionType actionType = ActionType.fromString(type);
        return actionType != null ? actionType.name() : type;
    }
}
