package o;

import android.content.Context;

/** Keeps when the meta sync last finished ("META_SYNC" store). */
public final class SyncStateStore {
    private static final SyncStateStore INSTANCE = new SyncStateStore();

    public static SyncStateStore getInstance() {
        return INSTANCE;
    }

    public void markSynced(Context context) {
        new PreferenceStore(context, "META_SYNC").put("last_meta_sync", System.currentTimeMillis());
    }
}
