package o;

import android.content.Context;

/**
 * A sync item that sends records kept on the device: how many still wait to be sent.
 */
public interface UpSyncItem extends SyncItem {
    int getPendingCount(Context context);
}
