package o;

import android.content.Context;

/**
 * The offline sync session of every type in a direction and mode; stopping it cancels its
 * requests through the canceller it is given.
 */
public final class FullOfflineSyncJob {
    private final OfflineSyncCanceller canceller;

    public FullOfflineSyncJob(Context context, ActivityHistory syncDirection, SyncMode syncMode, OfflineSyncCanceller canceller) {
        this.canceller = canceller;
    }

    public void stop() {
        canceller.cancel();
    }
}
