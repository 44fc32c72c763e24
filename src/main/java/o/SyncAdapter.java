package o;

import android.content.Context;

import com.brilerel.app.models.metaSync.Progress;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs a meta sync's batches in turn on the given dispatcher and reports the run's progress after
 * each batch (once at the start when there are none). Cancelling stops before the next batch.
 */
public final class SyncAdapter {
    private final int syncId;
    private volatile boolean cancelled;

    public SyncAdapter(int syncId) {
        this.syncId = syncId;
    }

    public void start(Context context, CoroutineDispatcher dispatcher, List<SyncBatch> batches, SyncEventListener listener) {
        cancelled = false;
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> run(context, batches, listener));
    }

    public void cancel() {
        cancelled = true;
    }

    private void run(Context context, List<SyncBatch> batches, SyncEventListener listener) {
        int total = batches.size();
        int done = 0;
        int failed = 0;
        HashMap<String, putRequestQueryParams> byBatch = new HashMap<>();
        if (total == 0) {
            listener.onBatchProgress(new putRequestIdHeader(new Progress(0, 0, 0), byBatch), "");
            return;
        }
        for (SyncBatch batch : batches) {
            if (cancelled) {
                return;
            }
            boolean synced;
            try {
                synced = batch.run(context);
            } catch (Exception e) {
                synced = false;
            }
            if (synced) {
                done++;
            } else {
                failed++;
            }
            listener.onBatchProgress(new putRequestIdHeader(new Progress(total, done, failed), byBatch), batch.getBatchId());
        }
    }
}
