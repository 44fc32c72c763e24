/*
 * Builds the intent for the lead link menu entry after logging its click. When the network is up
 * but the user is not signed in, it shows a short toast and returns null, so callers must handle a
 * null intent. When offline, the intent is still returned.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public final class ActivityTypeItemViewHolder implements OpportunityAddActivityListDialog {
    /**
     * Logs the event under menunav_leadLink_Click with four fixed parameters.
     */
    private final void trackLeadLinkClick() {
        Map<String, String> params = new HashMap<>();
        params.put("eventName", "leadLink_click");
        params.put("source", "overlay_navigation");
        params.put("event", "leadLink");
        params.put("Action", "click");
        Analytics.getInstance().trackEvent("menunav_leadLink_Click", params);
    }

    @Override
    public Intent createIntent(Context context) {
        Validator.checkNotNull(context, "context");
        trackLeadLinkClick();
        if (NetworkUtils.isNetworkAvailable(context) && !OpportunityListCustomizedCardViewHolder_ViewBinding.isSignedIn(context)) {
            Toast.makeText(context, (CharSequence) StringResources.getString(context, 2131886810, MessageFormatter.format(context, PowerOptCheckFlag.Default)), 0).show();
            return null;
        }
        return new Intent(context, LeadLinkActivity.class);
    }
}
