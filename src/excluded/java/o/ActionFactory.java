/*
 * Maps each action type to a new detail action bound to the given activity, so every call returns
 * a fresh instance.
 */
package o;

import android.app.Activity;

import com.brilerel.app.models.activityDetails.SalesActivityDetailActionData;

public class ActionFactory {
    public DetailAction<SalesActivityDetailActionData> createAction(ActivityActionType actionType, Activity activity) {
        switch (actionType) {
            case EDIT_ACTIVITY:
                return new EditActivityAction(activity);
            case CALL_LEAD:
                return new CallLeadAction(activity);
            case CANCEL_ACTIVITY:
                return new CancelActivityAction(activity);
            case EMAIL_LEAD:
                return new EmailLeadAction(activity);
            // Any action type without a case here yields null, so callers must check the result
            // before using it.
            default:
                return null;
        }
    }
}
