package o;

/**
 * Picks the handler for a notification action type: a call action opens the dialer,
 * an add-opportunity action the add opportunity form, check in and check out the check-in screen,
 * a view-lead action the lead's details and an image click the notification's downloaded
 * attachment, a Converse message its conversation, a view-opportunity action the
 * opportunity's details, an add-activity action the activity form or recording screen, a routed
 * call the dialer while it is fresh, an open-url action the web screen and a view-activity action
 * the activity's details. Types without a handler
 * get the no-op action.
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
        if (actionType == ActionType.VIEW_LEAD) {
            return new LeadNotificationAction();
        }
        if (actionType == ActionType.NOTIFICATION_IMAGE_CLICK) {
            return new OpenFileHandler();
        }
        if (actionType == ActionType.CONVERSE) {
            return new CrashSender();
        }
        if (actionType == ActionType.VIEW_OPPORTUNITY) {
            return new OpportunityActionHandler();
        }
        if (actionType == ActionType.ADD_ACTIVITY) {
            return new ActivityNotificationHandler();
        }
        if (actionType == ActionType.CALL_ROUTING) {
            return new CallRoutingAction();
        }
        if (actionType == ActionType.OPEN_URL) {
            return new UncaughtExceptionHandler();
        }
        if (actionType == ActionType.VIEW_ACTIVITY) {
            return new ActivityNotificationAction();
        }
        return new CrashStore();
    }
}
