package o;

import android.content.Context;

import com.brilerel.app.models.offline.SyncResult;

import sync.SyncStatus;

/**
 * Sends the activities made or changed on the device. o/ActivityUpSync is that sync over the
 * activity and attachment tables of the SQLCipher database, and stays out of this build with that
 * database; no activity is kept on the device here, so there is nothing to send: the run reports
 * DEFAULT, as the sync items do when they have no records.
 */
public final class ActivitySyncer {
    public SyncResult sync(Context context) {
        return new SyncResult("activity_up", SyncStatus.DEFAULT);
    }
}
