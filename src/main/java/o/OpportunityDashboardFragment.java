package o;

import android.content.Context;
import android.content.Intent;

/**
 * <p>
 * Provides the intent opened from the offline pending sync option
 * </p>
 */
public final class OpportunityDashboardFragment implements OpportunityAddActivityListDialog {


    @Override
    public Intent createIntent(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        // Tracked on every call; the intent always opens the pending-sync screen.
        MyTask.getInstance().trackEvent("Offline_pending_sync_click", "");
        return new Intent(context, OfflineSyncPendingActivity.class);
    }

}
