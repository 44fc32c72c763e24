package o;

import android.content.Context;

import com.brilerel.app.models.offline.SyncResult;

import sync.SyncStatus;

/**
 * Sends the activities made or changed on the device. No activity is kept on the device, so there
 * is nothing to send: the run reports DEFAULT, as the sync items do when they have no records.
 */
public final class ActivitySyncer {
    public SyncResult sync(Context context) {
        return new SyncResult("activity_up", SyncStatus.DEFAULT);
    }
}
