/*
 * Starts the add-activity flow for a prospect and routes request results back into it.
 * launchAddActivity logs a click, then either shows a toast or opens a pending request under code
 * 1002. That request's callback saves the caller's callback and, on success, calls addActivity.
 * addActivity chooses among launching from a related-forms list, showing a toast, or opening a
 * dialog built from the prospect, activity type, filter and request code. onMessageChannelReady
 * must receive the results so the open dialog, the pending request and the stored callback can see
 * them.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class OpportunityActivityHandler implements getActivity_trace_max_report_attempts {

    /**
     * Passed on to launched forms; a result with this code and result code -1 fires the stored
     * callback.
     */
    private final int requestCode;

    /**
     * Non-null only while the dialog from addActivity is open; its completion lambda clears it.
     */
    private DropdownViewHolder dialog;

    /**
     * Set while the code-1002 request is outstanding and reset to null in that request's callback.
     */
    private RoutePlanTaskViewHolder_ViewBinding pendingRequest;

    private final Context context;

    /**
     * Set through setTag and passed as the filter to the form lookup and to each launch.
     */
    private String filter;

    /**
     * Passed unchanged into form launches; it is null until setActivityType is called.
     */
    private String activityType;

    /**
     * Stored only when the pending request answers, so a result that arrives earlier finds the
     * previous value or null.
     */
    private extraCallback<com.brilerel.app.models.Prospect> callback;

    /**
     * The context must be an Activity for the request and dialog paths, because both cast it.
     */
    public OpportunityActivityHandler(int requestCode, Context context) {
        this.requestCode = requestCode;
        this.context = context;
    }

    @Override
    public void extraCallback(Object item, getActivity_trace_max_report_attempts.extraCallback callback) {
        launchAddActivity((com.brilerel.app.models.Prospect) item, callback);
    }

    public void setActivityType(String str) {
        this.activityType = str;
    }

    public void launchAddActivity(final com.brilerel.app.models.Prospect prospect, final extraCallback<com.brilerel.app.models.Prospect> resultCallback) {
        // Logs the click with an empty second value before any check, so it is recorded even when
        // only the toast follows.
        MyTask.extraCallback().onMessageChannelReady("opportunitiesDetails_addActivity_click", "");
        // The request starts only when this check returns false; true skips to the toast at the
        // end.
        if (!encodeUtf8Buffer.mayLaunchUrl(this.context)) {
            // Casts the context to Activity, so a non-Activity context throws ClassCastException
            // here.
            this.pendingRequest = SocialProfileViewHolder.extraCallbackWithResult((Activity) this.context);
            this.pendingRequest.ICustomTabsCallback(1002, true, new RoutePlanTaskViewHolder_ViewBinding.onNavigationEvent() {
                @Override
                public void onNavigationEvent(boolean success, com.brilerel.app.models.LSError error) {
                    // Saved whether or not the request succeeded, replacing any earlier callback.
                    OpportunityActivityHandler.this.callback = resultCallback;
                    if (success) {
                        addActivity(prospect);
                    } else if (error != null && error.extraCallbackWithResult() != -1) {
                        hasNoCorrespondingHomeAccount.onMessageChannelReady(OpportunityActivityHandler.this.context, error.extraCallback(), 0).extraCallback();
                    }
                    // Cleared last, so later code-1002 results are no longer forwarded to it.
                    OpportunityActivityHandler.this.pendingRequest = null;
                }
            });
            return;
        }
        // Shown when the check returns true; no request is opened and no callback is kept.
        Toast.makeText(this.context, 2131886597, 0).show();
    }

    private void addActivity(com.brilerel.app.models.Prospect prospect) {
        // Every branch below needs this check for form code 102 to pass; when it fails, a string
        // resource is shown as a toast.
        if (AboutStyle.ICustomTabsCallback().extraCallback(this.context, 102)) {
            java.util.List<com.brilerel.app.models.forms.RelatedFormsData> list = getAuthorizationActivityIntent.onNavigationEvent(this.context, 102, this.filter);
            // A direct launch needs a non-null, non-empty list and a second context check;
            // otherwise the remaining branches decide.
            if (list != null && list.size() > 0 && encodeUtf8Buffer.postMessage(this.context)) {
                getAuthorizationActivityIntent.ICustomTabsCallback(list, this.context, 102, prospect.ITrustedWebActivityCallback(), this.activityType, this.filter, this.requestCode);
            } else if (new CustomTabListFragment(this.context).ICustomTabsCallback(authenticationScheme.Create)) {
                Toast.makeText(this.context, 2131886625, 0).show();
            } else {
                (this.dialog = new CustomFieldSetViewHolder().ICustomTabsCallback((Activity) this.context, DropdownViewHolder_ViewBinding.OPPORTUNITY_MULTIPLE_ACTIVITY)).extraCallbackWithResult(this.context, new com.brilerel.app.models.activity.ActivityFormLaunchData.ICustomTabsCallback().extraCallback(prospect.ITrustedWebActivityCallback()).ICustomTabsCallback(this.activityType).onNavigationEvent(prospect.onNavigationEvent()).onMessageChannelReady(102).extraCallbackWithResult(this.filter).extraCallback(this.requestCode).onNavigationEvent(), info -> {
                    if (info.extraCallback() != null) {
                        Toast.makeText(this.context, info.extraCallback().extraCallback(), 0).show();
                    }
                    this.dialog = null;
                });
            }
        } else {
            Toast.makeText(this.context, decodeUtf8Array.onNavigationEvent(this.context, 2131886977), 0).show();
        }
    }

    @Override
    public void onMessageChannelReady(int i, int i2, Intent intent) {
        // The open dialog receives every result first, whatever its codes.
        DropdownViewHolder dropdownViewHolder = this.dialog;
        if (dropdownViewHolder != null) {
            dropdownViewHolder.ICustomTabsCallback(i, i2, intent);
        }
        RoutePlanTaskViewHolder_ViewBinding pendingRequestBinding = this.pendingRequest;
        // Only code 1002 with a live pending request is forwarded there. For example, with
        // requestCode 5, a result of 5 with result code -1 and a stored callback instead calls the
        // callback with null.
        if (pendingRequestBinding == null || i != 1002) {
            extraCallback<com.brilerel.app.models.Prospect> extracallback = this.callback;
            if (i == this.requestCode && i2 == -1 && extracallback != null) {
                // Calls back with null rather than a prospect, and the callback stays stored for
                // later results.
                extracallback.onNavigationEvent(null);
                return;
            }
            return;
        }
        pendingRequestBinding.onMessageChannelReady(i, i2, intent);
    }

    /**
     * Stores the value as the form filter.
     */
    public void setTag(String str) {
        this.filter = str;
    }
}
