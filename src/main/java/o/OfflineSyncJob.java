package o;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilerel.app.models.offline.OfflineSyncProgress;
import com.brilerel.app.models.offline.SyncResult;

import java.util.HashMap;

/**
 * One offline sync run of a type in a direction: going up, each up-sync item of the type sends
 * what the device keeps, one after another, and the run's progress holds each result under its
 * sync key. No item of the app fetches down, so a DOWN run syncs nothing. A run that publishes
 * its progress keeps it in the offline sync preferences and announces it after each item
 * ("OfflineSyncProgress"), then announces its end ("OfflineSyncComplete") and drops what it kept.
 */
public final class OfflineSyncJob {
    private final Context context;
    private final SyncType syncType;
    private final ActivityHistory syncDirection;
    private final boolean publishProgress;

    public OfflineSyncJob(Context context, SyncType syncType, ActivityHistory syncDirection, SyncMode syncMode, boolean publishProgress) {
        this.context = context;
        this.syncType = syncType;
        this.syncDirection = syncDirection;
        this.publishProgress = publishProgress;
    }

    public OfflineSyncProgress execute() {
        HashMap<String, SyncResult> results = new HashMap<>();
        OfflineSyncProgress progress = new OfflineSyncProgress();
        progress.setOfflineSyncType(syncType);
        progress.setSyncDirection(syncDirection);
        progress.setSyncResultMap(results);
        if (syncDirection != ActivityHistory.DOWN) {
            for (UpSyncItem item : new PendingSyncCounter().forType(syncType).getItems()) {
                SyncResult result = item.sync(context);
                results.put(result.getId(), result);
                if (publishProgress) {
                    new PreferenceStore(context, "sp_key_file_name_offline_sync").put("sp_key_offline_sync_progress", progress);
                    broadcast(new Intent("OfflineSyncProgress").putExtra("syncProgressUpdate", progress));
                }
            }
        }
        if (publishProgress) {
            broadcast(new Intent("OfflineSyncComplete").putExtra("syncStatus", !progress.hasPendingWork()).putExtra("syncProgressUpdate", progress));
            new PreferenceStore(context, "sp_key_file_name_offline_sync").remove("sp_key_offline_sync_progress");
        }
        return progress;
    }

    private void broadcast(Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
