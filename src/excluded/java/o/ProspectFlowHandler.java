/*
 * Runs a prospect through a series of checks that ends in launching an activity form for it, and
 * reports the outcome to the callback given to requestProspect. requestProspect first obtains a
 * pending request with code 909. Its result lambda stores the callback and, when granted, runs
 * handleProspect's checks for a deleted lead, access, related forms and a blocking condition
 * before the launch. Activity results must be forwarded to onMessageChannelReady(int, int,
 * Intent), which routes them to the form listener, to the pending request, or, for request code 3
 * with result -1 (RESULT_OK), delivers the returned prospect.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.activity.ActivityFormLaunchData;
import com.brilerel.app.models.forms.RelatedFormsData;

public class ProspectFlowHandler implements getBounds {
    /**
     * This is set only inside the request's result lambda, so deliverResult does nothing before
     * that lambda has run.
     */
    private getBounds.extraCallbackWithResult<Prospect> resultCallback;
    private DropdownViewHolder activityResultListener;
    private RoutePlanTaskViewHolder_ViewBinding pendingRequest;
    private Fragment fragment;
    private Activity activity;

    @Override
    public void onMessageChannelReady(Object prospect, getBounds.extraCallbackWithResult callback) {
        requestProspect((Prospect) prospect, callback);
    }

    public ProspectFlowHandler(Activity activity) {
        this.activity = activity;
    }

    public void requestProspect(Prospect prospect, getBounds.extraCallbackWithResult<Prospect> callback) {
        pendingRequest = createPendingRequest();
        // A denial whose lsError is null, or whose extraCallbackWithResult value is -1, reports
        // nothing. Any other denial is wrapped in a new LSError built from that error's
        // extraCallback value.
        pendingRequest.ICustomTabsCallback(909, true, (granted, lsError) -> {
            resultCallback = callback;
            if (granted) {
                this.handleProspect(prospect);
            } else if (lsError != null && lsError.extraCallbackWithResult() != -1) {
                deliverResult(new ClientInfo<>(null, new LSError(lsError.extraCallback())));
            }
            // Clearing the pending request makes later results with code 909 fall through to the
            // else-if branch, where they are ignored because they are not 3.
            this.pendingRequest = null;
        });
    }

    private void handleProspect(Prospect prospect) {
        // Matches the exact server text, so any other wording does not count as a deleted lead.
        if (prospect.onPostMessage() != null && prospect.onPostMessage().equals("This lead has been deleted from the server")) {
            deliverResult(new ClientInfo<>(null, new LSError(decodeUtf8Array.onMessageChannelReady(getContext(), 2131888396, Utf8.onNavigationEvent(getContext(), isPowerOptCheckEnabled.Default)))));
            return;
        }

        // Failing either check ends the flow with an error and launches nothing.
        if (!AboutStyle.ICustomTabsCallback().extraCallback(getContext(), 91) || !Color.onNavigationEvent().ICustomTabsCallback$Stub$Proxy(getContext())) {
            deliverResult(new ClientInfo<>(null, new LSError(decodeUtf8Array.onNavigationEvent(getContext(), 2131886977))));
            return;
        }

        java.util.List<RelatedFormsData> relatedFormsList = getAuthorizationActivityIntent.extraCallback(getContext(), 91);
        // When related forms exist, that call takes over the flow and this method delivers
        // nothing.
        if (relatedFormsList != null && relatedFormsList.size() > 0) {
            getAuthorizationActivityIntent.onMessageChannelReady(relatedFormsList, getContext(), 91, prospect.ITrustedWebActivityCallback(), prospect, true, null);
            return;
        }

        CustomTabListFragment webViewHelper = new CustomTabListFragment(getContext());
        // A true result blocks the launch with an error.
        if (webViewHelper.ICustomTabsCallback(authenticationScheme.Create)) {
            deliverResult(new ClientInfo<>(null, new LSError(decodeUtf8Array.onNavigationEvent(getContext(), 2131886625))));
            return;
        }

        com.brilerel.app.models.location.LatLong latLong = new com.brilerel.app.models.location.LatLong(
                encodeUtf8Buffer.ICustomTabsCallback(prospect.ICustomTabsService()),
                encodeUtf8Buffer.ICustomTabsCallback(prospect.extraCommand())
        );

        // The listener is kept until its result lambda runs, so onMessageChannelReady can forward
        // activity results to it in the meantime.
        activityResultListener = new CustomFieldSetViewHolder().extraCallbackWithResult(activity, fragment, DropdownViewHolder_ViewBinding.LEAD_MULTIPLE_ACTIVITY);

        ActivityFormLaunchData formLaunchData = new ActivityFormLaunchData.ICustomTabsCallback()
                .extraCallback(prospect.ITrustedWebActivityCallback())
                .onNavigationEvent(prospect.onNavigationEvent())
                .ICustomTabsCallback(latLong)
                .onNavigationEvent();

        activityResultListener.extraCallbackWithResult(getContext(), formLaunchData, clientInfo -> {
            // Only an error is delivered from here. A result without an error just clears the
            // listener.
            if (clientInfo.extraCallback() != null) {
                deliverResult(new ClientInfo<>(null, clientInfo.extraCallback()));
            }
            activityResultListener = null;
        });
    }

    @Override
    public void onMessageChannelReady(int requestCode, int resultCode, Intent intent) {
        // The form listener gets every result, whatever the request code, before the routing
        // below.
        if (activityResultListener != null) {
            activityResultListener.ICustomTabsCallback(requestCode, resultCode, intent);
        }

        if (pendingRequest != null && requestCode == 909) {
            pendingRequest.onMessageChannelReady(requestCode, resultCode, intent);
        } else if (requestCode == 3 && resultCode == -1) {
            // A null intent delivers a null prospect with no error.
            Prospect prospect = intent != null ? (Prospect) intent.getParcelableExtra("prospect") : null;
            deliverResult(new ClientInfo<>(prospect, null));
        }
    }

    public void deliverResult(ClientInfo<Prospect> clientInfo) {
        if (resultCallback != null) {
            resultCallback.onNavigationEvent(clientInfo);
        }
    }

    public RoutePlanTaskViewHolder_ViewBinding createPendingRequest() {
        // The activity is preferred when present. The fragment is used only when there is no
        // activity.
        if (activity == null) {
            return SocialProfileViewHolder.onMessageChannelReady(fragment);
        }
        return SocialProfileViewHolder.extraCallbackWithResult(activity);
    }

    public Context getContext() {
        if (fragment == null) {
            return activity;
        }
        return fragment.getContext();
    }
}
