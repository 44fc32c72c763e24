/*
 * Starts a caller-built intent after tagging it with the menu ID from the navigation data. It
 * returns false without navigating when no intent is supplied.
 */
package o;

import android.content.Context;
import android.content.Intent;

/**
 * Implementation of {@link LeadMetricViewHolder_ViewBinding}
 * Navigates to the target using {@link Context#startActivity(Intent)}
 */
public final class LeadMetricViewHolder implements LeadMetricViewHolder_ViewBinding {
    @Override
    public boolean navigate(Context context, getIdTokenSigningAlgValuesSupported navigationData, Intent navigationIntent) {
        // Both checks run before the intent test, so they apply to context and navigationData even
        // when the intent is null.
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(navigationData, "navigationData");

        if (navigationIntent == null) {
            return false;
        }

        // Written under "intent_menu_id" and replacing any earlier value for that key, so the
        // started screen can read which menu entry led to it.
        navigationIntent.putExtra("intent_menu_id", navigationData.extraCallbackWithResult());
        context.startActivity(navigationIntent);

        return true;
    }
}
