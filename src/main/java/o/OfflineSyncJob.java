package o;

import android.content.Context;

import com.brilerel.app.models.offline.OfflineSyncProgress;
import com.brilerel.app.models.offline.SyncResult;

import java.util.HashMap;

/**
 * One offline sync run of a type in a direction: going up, each up-sync item of the type sends
 * what the device keeps, one after another, and the run's progress holds each item's result under
 * its sync key. No item of the app fetches down, so a DOWN run syncs nothing.
 */
public final class OfflineSyncJob {
    private final Context context;
    private final SyncType syncType;
    private final ActivityHistory syncDirection;

    public OfflineSyncJob(Context context, SyncType syncType, ActivityHistory syncDirection, SyncMode syncMode, boolean expedited) {
        this.context = context;
        this.syncType = syncType;
        this.syncDirection = syncDirection;
    }

    public OfflineSyncProgress execute() {
        HashMap<String, SyncResult> results = new HashMap<>();
        if (syncDirection != ActivityHistory.DOWN) {
            for (UpSyncItem item : new PendingSyncCounter().forType(syncType).getItems()) {
                SyncResult result = item.sync(context);
                results.put(result.getId(), result);
            }
        }
        OfflineSyncProgress progress = new OfflineSyncProgress();
        progress.setOfflineSyncType(syncType);
        progress.setSyncDirection(syncDirection);
        progress.setSyncResultMap(results);
        return progress;
    }
}
