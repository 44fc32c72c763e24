/*
 * Builds one Action for the given ActionType, constructing a new action object on every call and
 * passing it the context and the parent int. It also passes the fragment to the branches that need
 * one. Two cases first build an ADD_LEAD action through a recursive call and hand it to their
 * wrapper, so each wrapper holds its own new inner action. The caller chooses T, and the casts are
 * unchecked, so a mismatch with the real action type only shows up where the result is used.
 */
package o;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.NoWhenBranchMatchedException;

public final class ActionFactory {
    public final <T> Action<T> create(
            Fragment fragment, Context context,
            int parent, ActionType actionType
    ) {
        // Each reference argument is passed with its own name to licenseKey.extraCallback before
        // the switch reads actionType; the int parent is not passed.
        licenseKey.extraCallback(fragment, "fragment");
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(actionType, "actionType");
        switch (actionType) {
            case LEAD_CALL:
                return (Action<T>) new LeadCallAction(context, parent);
            case NEAR_BY_PLACE_CALL:
                return (Action<T>) new NearByPlaceCallAction(context, parent);
            case ADD_LEAD:
                return (Action<T>) new AddLeadAction(fragment, context, parent);
            case SAVE_PLACE_AS_LEAD:
                // Recurses once with ADD_LEAD, so the wrapped action is an AddLeadAction built
                // from the same fragment, context and parent.
                return
                        (Action<T>) new SavePlaceAsLeadAction(
                                context,
                                parent,
                                create(
                                        fragment,
                                        context,
                                        parent,
                                        ActionType.ADD_LEAD
                                )
                        );
            case DIRECTION:
                return (Action<T>) new DirectionAction(context, parent);
            case ADD_ACTIVITY:
                return (Action<T>) new AddActivityAction(fragment, context, parent);
            case ADD_OPPORTUNITY:
                return (Action<T>) new AddOpportunityAction(fragment, context, parent);
            case EMAIL_TO_LEAD:
                return (Action<T>) new EmailToLeadAction(context, parent);
            case SHOW_ADDRESS_ON_GOOGLE_MAP:
                return (Action<T>) new ShowAddressOnGoogleMapAction(context, parent);
            case ADD_TASK:
                return (Action<T>) new AddTaskAction(fragment, context, parent);
            case CREATE_PHONE_CALL_ACTIVITY:
                return (Action<T>) new CreatePhoneCallActivityAction(fragment, context, parent);
            case ADD_LEAD_ACTION_DECORATOR:
                return
                        (Action<T>) new NullAgentImpl(
                                context,
                                parent,
                                create(fragment, context, parent, ActionType.ADD_LEAD)
                        );
            // Reached only for an ActionType constant that has no case above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
