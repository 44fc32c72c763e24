package o;

/**
 * Picks the handler for a notification action type: a call action opens the dialer. Types without
 * a handler give null.
 */
public final class NotificationDispatcher {
    public NotificationActionHandler forType(ActionType actionType) {
        if (actionType == ActionType.CALL) {
            return new storeAndReportCrash();
        }
        return null;
    }
}
