package o;

/**
 * Picks the handler for a notification action type: a call action opens the dialer,
 * an add-opportunity action the add opportunity form. Types without
 * a handler give null.
 */
public final class NotificationDispatcher {
    public NotificationActionHandler forType(ActionType actionType) {
        if (actionType == ActionType.CALL) {
            return new storeAndReportCrash();
        }
        if (actionType == ActionType.ADD_OPPORTUNITY) {
            return new CrashReporter();
        }
        if (actionType == ActionType.CHECK_IN) {
            return new CheckInActionHandler();
        }
        if (actionType == ActionType.CHECK_OUT) {
            return new LocationCheckInAction();
        }
        return null;
    }
}
