/*
 * Maps an ActionType to a newly created ActionHandler, one new object per call, so callers never
 * share handler state between actions. Types without a case fall through the switch to a
 * DefaultAction.
 */
package common;

public class ActionHandlerFactory {

    public ActionHandler getActionHandler(ActionType type) {

        // A null type throws NullPointerException here, because switching on an enum reads its
        // ordinal, so it never reaches the DefaultAction fallback.
        switch (type) {

            case CALL:
                return new CallAction();

            case ADD_TASK:
                return new AddTaskAction();

            case CHECK_IN:
                return new CheckInAction();

            case CHECK_OUT:
                return new LocationCheckInAction();

            case VIEW_TASK:
                return new ViewTaskAction();

            case VIEW_LEAD:
                return new ViewLeadAction();

            case VIEW_OPPORTUNITY:
                return new ViewOpportunityAction();

            case VIEW_ACTIVITY:
                return new ViewActivityAction();

            case ADD_LEAD:
                return new AddLeadAction();

            case ADD_OPPORTUNITY:
                return new AddOpportunityAction();

            case ADD_ACTIVITY:
                return new AddActivityAction();

            case OPEN_URL:
                return new OpenUrlAction();

            case OPEN_URL_DEVICE_BROWSER:
                return new OpenUrlInDeviceBrowserAction();

            case NOTIFICATION_IMAGE_CLICK:
                return new NotificationImageClickAction();

            case CALL_ROUTING:
                return new CallRoutingAction();

            case CONVERSE:
                return new ConverseAction();
        }

        // Reached by any enum constant not listed above, so a new ActionType added without a case
        // quietly gets DefaultAction.
        return new DefaultAction();
    }
}
