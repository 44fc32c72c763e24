package o;

import android.content.Context;
import android.content.Intent;

/**
 * Navigation menu option to open opportunities
 */
public final class OpportunityDashboardFragment_ViewBinding implements OpportunityAddActivityListDialog {

    /**
     * Creates the intent to open opportunities.
     *
     * @param context Android's context.
     * @return Intent of the OpportunitiesActivity.
     */
    @Override
    public Intent createIntent(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        // Tracked on every call, before the intent is built, so a click is counted even if the
        // screen fails to open.
        Analytics.getInstance().track("menunav_opportunitiesLink_click", "");
        return new Intent(context, OpportunitiesActivity.class);
    }
}
