/*
 * Picks a handler for one lead action. The action type, plus optional params, name and
 * custom-action callback, are fixed at construction. build checks connectivity at call time to
 * choose between an online handler set and a parallel offline set. Both switches cover the same
 * ten action types, and any other type gets a handler that does nothing.
 */
package o;

import android.app.Activity;

import java.util.HashMap;

public class LeadActionHandlerFactory
{

    private final LeadActionType actionType;
    private CustomActionListener callback;
    private String name;
    private HashMap<String, String> params;

    /**
     * Online handlers. Only EDIT_LEAD uses name, and only CUSTOM_ACTION gets the callback.
     */
    private LeadActionHandler<com.brilerel.app.models.Prospect> createDefault(Activity activity)
    {
        switch (actionType)
        {
        default:
            return new NoOpProspectCallback();

        case EDIT_PROSPECT_STAGE:
            return new EditProspectStageHandler(activity, 7);

        case ADD_ACTIVITY:
            return new AddActivityHandler(activity);

        case ADD_OPPORTUNITY:
            return new AddOpportunityHandler(activity);

        case EDIT_LEAD:
            return new EditLeadHandler(activity, 6, name, params);

        case CUSTOM_ACTION:
            return new CustomActionHandler(activity, params, callback);

        case ADD_TASK:
            return new AddTaskHandler(activity, 4);

        case UPDATE_LEAD_LOCATION:
            return new UpdateLeadLocationHandler(activity, params);

        case ADD_NOTE:
            return new AddNoteHandler(activity);

        case STARRED_UN_STARRED:
            return new StarLeadHandler(activity);

        case SHARE_LEAD:
            return new ShareLeadHandler(activity);
        }
    }

    /**
     * Offline counterparts. Unlike createDefault, the custom-action handler gets neither params
     * nor callback, and the edit-lead handler gets no name, so name and callback are ignored when
     * offline.
     */
    private LeadActionHandler<com.brilerel.app.models.Prospect> createWithCallback(Activity activity)
    {
        switch (actionType)
        {
        default:
            return new NoOpProspectCallback();

        case EDIT_PROSPECT_STAGE:
            return new OfflineEditProspectStageHandler(activity);

        case ADD_ACTIVITY:
            return new OfflineAddActivityHandler(activity);

        case ADD_OPPORTUNITY:
            return new OfflineAddOpportunityHandler(activity);

        case EDIT_LEAD:
            return new OfflineEditLeadHandler(activity, 6, params);

        case CUSTOM_ACTION:
            return new OfflineCustomActionHandler(activity);

        case ADD_TASK:
            return new OfflineAddTaskHandler(activity, 4);

        case UPDATE_LEAD_LOCATION:
            return new OfflineUpdateLeadLocationHandler(activity, params);

        case ADD_NOTE:
            return new OfflineAddNoteHandler(activity);

        case STARRED_UN_STARRED:
            return new OfflineStarLeadHandler(activity);

        case SHARE_LEAD:
            return new OfflineShareLeadHandler(activity);
        }
    }

    public LeadActionHandler<com.brilerel.app.models.Prospect> build(Activity activity)
    {
        // Connectivity is read on each build call, not at construction, so one factory can return
        // an online handler now and an offline one later.
        if (AppUtils.isOffline(activity))
        {
            return createWithCallback(activity);
        } else
        {
            return createDefault(activity);
        }
    }


    public LeadActionHandlerFactory(LeadActionType actionType, HashMap<String, String> params, String name, CustomActionListener callback)
    {
        this.actionType = actionType;
        this.params = params;
        this.name = name;
        this.callback = callback;
    }

    /**
     * params, name and callback stay null here, so EDIT_LEAD, CUSTOM_ACTION and
     * UPDATE_LEAD_LOCATION handlers built from this factory receive null for them.
     */
    public LeadActionHandlerFactory(LeadActionType actionType)
    {
        this.actionType = actionType;
    }
}
