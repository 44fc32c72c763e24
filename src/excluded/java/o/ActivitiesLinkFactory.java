/*
 * Builds the intent for the activities link and logs the click before deciding.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public final class ActivitiesLinkFactory implements IntentFactory {
    @Override
    public Intent createIntent(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        Analytics.getInstance().trackEvent("menunav_activitiesLink_click", "");
        // Returns the activities screen intent unless a browser exists and the device is offline;
        // in that case it shows a toast and returns null, so callers must handle null.
        if (!BrowserChecker.hasBrowser(context) || ConnectivityChecker.isConnected(context)) {
            return new Intent(context, ActivitiesActivity.class);
        }
        Toast.makeText(context, 2131886812, 0).show();
        return null;
    }
}
