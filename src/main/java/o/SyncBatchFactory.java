package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The batches of a meta sync for a mode, built against the time of the last run. It holds no meta
 * fetcher, so there are none, and the sync ends at once as done.
 */
public final class SyncBatchFactory {
    private final long lastSyncTimeMillis;

    public SyncBatchFactory(long lastSyncTimeMillis) {
        this.lastSyncTimeMillis = lastSyncTimeMillis;
    }

    public List<SyncBatch> createBatches(Context context, SyncMode mode) {
        return new ArrayList<>();
    }
}
