/*
 * Starts an activity form for a prospect once a request made with code 909 grants it, and reports
 * failures to a callback as a ClientInfo with null data and an LSError. prepareProspect creates
 * the request handler and waits for its answer. launchForm then checks connectivity, a
 * deleted-lead status message and the Create restriction before handing off to a form handler. The
 * host must forward onActivityResult here so the pending request handler and the form handler
 * receive their results.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ProspectFormLauncher implements ActionHandler<com.brilerel.app.models.Prospect> {
    private Activity activity;
    private Fragment fragment;
    private ActionHandler.Callback<com.brilerel.app.models.Prospect> resultCallback;
    private DropdownViewHolder formHandler;
    private RoutePlanTaskViewHolder_ViewBinding pendingHandler;

    public ProspectFormLauncher(Activity activity) {
        this.activity = activity;
    }

    public void prepareProspect(com.brilerel.app.models.Prospect prospect, ActionHandler.Callback<com.brilerel.app.models.Prospect> callback) {
        pendingHandler = createHandler();
        // resultCallback is stored only when the request answers, so deliverResult does nothing
        // before then; an error with code -1 produces no callback at all.
        pendingHandler.request(909, true, (isEnabled, error) -> {
            resultCallback = callback;

            if (isEnabled) {
                launchForm(prospect);
            } else if (error != null) {
                if (error.getCode() != -1) {
                    deliverResult(new ClientInfo<>(null, new com.brilerel.app.models.LSError(error.getMessage())));
                }
            }

            // Cleared once the answer arrives, so later 909 results are no longer routed to the
            // finished request handler.
            pendingHandler = null;
        });
    }

    private void launchForm(com.brilerel.app.models.Prospect prospect) {
        if (!OpportunityListCustomizedCardViewHolder_ViewBinding.isConnected(getContext())) {
            deliverResult(new ClientInfo<>(null, new com.brilerel.app.models.LSError(ResourceUtils.getFormattedString(getContext(), 2131886816, ResourceUtils.getString(getContext(), 2131886211)))));
        } else if (prospect.getStatusMessage() != null && (prospect.getStatusMessage()).equals("This lead has been deleted from the server")) {
            deliverResult(new ClientInfo<>(null, new com.brilerel.app.models.LSError(ResourceUtils.getFormattedString(getContext(), 2131888396, Utf8.getEntityName(getContext(), EntityLabel.Default)))));
        } else if (!new CustomTabListFragment(getContext()).isRestricted(PermissionAction.Create)) {
            formHandler = new CustomFieldSetViewHolder().create(activity, fragment, DropdownViewHolder_ViewBinding.LEAD_MULTIPLE_ACTIVITY);
            formHandler.launch(getContext(), new com.brilerel.app.models.activity.ActivityFormLaunchData.Builder()
                    .setProspectId(prospect.getProspectId())
                    .setProspectName(prospect.getDisplayName()).build(), info -> {
                // Only a form error is reported here; a successful launch sends nothing through
                // this callback.
                if (info.getError() != null) {
                    deliverResult(new ClientInfo<>(null, info.getError()));
                }

                formHandler = null;
            });
        } else {
            deliverResult(new ClientInfo<>(null, new com.brilerel.app.models.LSError(ResourceUtils.getString(getContext(), 2131886625))));
        }
    }

    @Override
    public void process(com.brilerel.app.models.Prospect type, ActionHandler.Callback<com.brilerel.app.models.Prospect> callback) {
        prepareProspect(type, callback);
    }

    @Override
    public void onActivityResult(int RequestCode, int resultCode, Intent data) {
        // The form handler sees every activity result, whatever its request code.
        if (formHandler != null) {
            formHandler.onActivityResult(RequestCode, resultCode, data);
        }

        // While a request is pending, code 909 goes to its handler; otherwise code 3 with
        // RESULT_OK is reported as success with neither data nor error.
        if (pendingHandler != null && RequestCode == 909) {
            pendingHandler.onActivityResult(RequestCode, resultCode, data);
        } else if (RequestCode == 3 && resultCode == Activity.RESULT_OK) {
            deliverResult(new ClientInfo<>(null, null));
        }
    }

    public void deliverResult(ClientInfo<com.brilerel.app.models.Prospect> info) {
        if (resultCallback != null) {
            resultCallback.onResult(info);
        }
    }

    public RoutePlanTaskViewHolder_ViewBinding createHandler() {
        // The fragment-based handler is used only when there is no activity.
        if (activity == null) {
            return SocialProfileViewHolder.forFragment(fragment);
        } else {
            return SocialProfileViewHolder.forActivity(activity);
        }
    }

    public Context getContext() {
        // A set fragment's context is preferred over the activity.
        if (fragment == null) {
            return activity;
        } else {
            return fragment.getContext();
        }
    }
}
