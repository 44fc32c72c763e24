package o;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * Provides the intent opened from the offline pending sync option
 * </p>
 */
public final class OpportunityDashboardFragment implements OpportunityAddActivityListDialog {


    @Override
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNull(context, "context");
        // Tracked on every call; the intent always opens the pending-sync screen.
        MyTask.getInstance().trackEvent("Offline_pending_sync_click", "");
        return new Intent(context, OfflineSyncPendingActivity.class);
    }

}
