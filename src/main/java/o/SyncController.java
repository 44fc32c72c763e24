/*
 * Runs one sync pass. start builds batches from the previous sync time, records the new time,
 * clears the shared pending mode and hands the batches to a lazily created adapter on the IO
 * dispatcher, with this controller as its event listener. Adapter progress callbacks are reposted
 * to the main thread. There the listener receives overall progress and, once every item has
 * completed or failed, a success flag. The pending mode, last sync time and retry flag are static,
 * so all instances share them, and they are read through the Companion. Callbacks arriving before
 * start has set the listener reach no one.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilerel.app.models.metaSync.Progress;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class SyncController implements SyncEventListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Mode of a failed non-retry sync, kept so a later retry can check it through
     * Companion.isCurrentMode. null means nothing is pending.
     */
    private static SyncMode currentMode;
    /**
     * Start time of the previous pass, shared across instances and passed to the next batch
     * factory. Its initial value is 0.
     */
    private static long lastSyncTimeMillis;
    private static boolean retryMode;
    private SyncProgressListener listener;
    private final SyncMode mode;
    private SyncAdapter syncAdapter;
    private final int syncId;

    public SyncController(SyncMode mode, int syncId) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
        this.syncId = syncId;
    }

    public static final void setCurrentMode(SyncMode syncMode) {
        currentMode = syncMode;
    }

    public static final SyncMode getCurrentMode() {
        return currentMode;
    }

    public static final boolean isRetryMode() {
        return retryMode;
    }

    public final void start(Context context, SyncProgressListener metaSyncCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(metaSyncCallback, "metaSyncCallback");
        this.listener = metaSyncCallback;
        // The batches must be built before lastSyncTimeMillis is overwritten below, so that they
        // see the previous sync time and not the current one.
        SyncBatchFactory batchFactory = new SyncBatchFactory(lastSyncTimeMillis);
        List<SyncBatch> syncBatches = batchFactory.createBatches(context, this.mode);
        lastSyncTimeMillis = System.currentTimeMillis();
        // Clears any pending retry mode. dispatchCompletion sets it again only if this pass fails.
        currentMode = null;
        retryMode = this.mode.isRetry();
        SyncAdapter orCreateAdapter = getOrCreateAdapter();
        if (orCreateAdapter != null) {
            CoroutineDispatcher io = Dispatchers.getIO();
            Intrinsics.checkNotNullExpressionValue(syncBatches, "syncBatches");
            // The adapter reports back through onBatchProgress on this controller.
            orCreateAdapter.start(context, io, syncBatches, this);
        }
        scheduleManualSync();
    }

    public final void stop() {
        // Cancels only an adapter that start has already created; otherwise this does nothing.
        SyncAdapter adapter = this.syncAdapter;
        if (adapter != null) {
            if (adapter != null) {
                adapter.cancel();
            }
        }
    }

    @Override
    public void onBatchProgress(putRequestIdHeader batchExecutorProgress, String batchId) {
        Intrinsics.checkNotNullParameter(batchExecutorProgress, "batchExecutorProgress");
        Intrinsics.checkNotNullParameter(batchId, "batchId");
        SyncController controller = this;
        // Progress is posted to the main thread on every call, even though this method may be
        // called from the IO dispatcher.
        new Handler(Looper.getMainLooper()).post(() -> dispatchProgress(controller, batchExecutorProgress));
        Progress progress = batchExecutorProgress.getOverAllProgress();
        Intrinsics.checkNotNullExpressionValue(progress, "batchExecutorProgress.overAllProgress");
        // The pass is complete when the failed and completed counts together reach the total. For
        // example, total 10 with 7 completed and 3 failed is complete and reports failure.
        if (isSyncComplete(progress)) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchCompletion(batchExecutorProgress, controller));
        }
    }

    private static final void dispatchProgress(SyncController this$0, putRequestIdHeader $batchExecutorProgress) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($batchExecutorProgress, "$batchExecutorProgress");
        SyncProgressListener progressListener = this$0.listener;
        if (progressListener != null) {
            Progress progress = $batchExecutorProgress.getOverAllProgress();
            Intrinsics.checkNotNullExpressionValue(progress, "batchExecutorProgress.overAllProgress");
            progressListener.onProgress(progress);
        }
    }

    // Keeps the current mode for a later retry when some batches failed.
    private static final void dispatchCompletion(putRequestIdHeader $batchExecutorProgress, SyncController this$0) {
        Intrinsics.checkNotNullParameter($batchExecutorProgress, "$batchExecutorProgress");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean success = $batchExecutorProgress.getOverAllProgress().getNumberOfFailedItems() == 0;
        // A failed MANUAL non-retry pass stores its own mode. A successful pass, or any failed
        // retry pass, stores null, so retries do not chain.
        currentMode = !success && !this$0.mode.isRetry() ? this$0.mode : null;
        SyncProgressListener progressListener = this$0.listener;
        if (progressListener != null) {
            progressListener.onSyncFinished(success);
        }
    }

    /**
     * Created once per controller with its syncId and reused by later start and stop calls.
     */
    private final SyncAdapter getOrCreateAdapter() {
        if (this.syncAdapter == null) {
            this.syncAdapter = new SyncAdapter(this.syncId);
        }
        return this.syncAdapter;
    }

    private final boolean isSyncComplete(Progress overAllProgress) {
        return overAllProgress.getNumberOfTotalItems() == overAllProgress.getNumberOfFailedItems() + overAllProgress.getNumberOfCompletedItems();
    }

    private final void scheduleManualSync() {
        // Only manual syncs schedule the next run. Any exception from scheduling is ignored, so
        // start still returns normally.
        try {
            if (this.mode == SyncMode.MANUAL_SYNC) {
                SyncScheduler.instance.scheduleNext(SyncSettings.getInstance());
            }
        } catch (Exception e) {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final SyncMode getCurrentMode() {
            return SyncController.getCurrentMode();
        }

        public final void setCurrentMode(SyncMode syncMode) {
            SyncController.setCurrentMode(syncMode);
        }

        public final boolean isRetryMode() {
            return SyncController.isRetryMode();
        }

        public final boolean isCurrentMode(SyncMode mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            // Returns false while no mode is pending. Otherwise enum identity decides the result.
            return getCurrentMode() != null && getCurrentMode() == mode;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
