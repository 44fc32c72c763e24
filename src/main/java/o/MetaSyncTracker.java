package o;

import android.content.Context;

/** Sends the "meta synced at app launch" analytics event, with the time of the sync. */
public final class MetaSyncTracker {
    private long syncedAt;

    public void init(Context context) {
        syncedAt = System.currentTimeMillis();
    }

    public void sendEvent(Context context) {
        MessageChannel.getDefault().logEvent("MetaSync", String.valueOf(syncedAt));
    }
}
