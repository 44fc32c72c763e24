/*
 * Syncs a lead item and then a list of child batches, and reports merged progress for the whole
 * group. `sync` first runs `lmtItem`, records its id as a success and sends an initial progress.
 * It then hands the child batches to `BatchSyncer` inside `runBlocking`. `LmtBatchSyncCallback`
 * folds each finished child's failed and successful ids into the shared sets, under
 * `synchronized(this)`, and forwards a fresh progress. The final completion flag is a
 * `Ref.BooleanRef` that the callback sets once the overall counts add up, and `sync` reads it
 * after the blocking section returns.
 */
package core

import android.content.Context
import com.brilerel.app.models.metaSync.Progress
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

class LmtBatch(private val batchId: String,
               private val lmtItem: LmtItem,
               private val batches: List<BatchItem>,
               private val batchSize: Int) : BatchItem {

    /**
     * Failed ids accumulated from child results; both id sets are written only inside
     * `synchronized(this)` in `mergeProgress`.
     */
    private val failedIds = HashSet<String>()
    private val successIds = HashSet<String>()

    /**
     * Common weight of this batch. Immutable, calculated from actual items' weight + 1
     */
    private var totalWeight: Int = 1

    /**
     * For example, two children of weight 3 and 4 give 1 + 3 + 4 = 8.
     */
    init {
        batches.forEach { totalWeight += it.weight() }
    }

    override fun batchId(): String {
        return batchId
    }

    @Throws(InterruptedException::class)
    override fun sync(context: Context, callback: Callback<BatchProgress>?): BatchProgress {

        DebugLog.log("LMT batch started", "LMTBatch")
        // The lead item is synced before any child; if `startSync` throws, its id is not recorded
        // and no child batch runs.
        lmtItem.startSync(context)
        successIds.add(lmtItem.itemId())
        // This first report is sent with `isComplete` true as soon as the lead item finishes.
        callback?.onResult(buildProgress(true))

        // Set once all items are processed: true when none of them failed
        val itemsStatus = Ref.BooleanRef()
        // `runBlocking` blocks the calling thread and returns only after coroutines started in its
        // scope, which is passed to `runSync`, have completed.
        runBlocking {
            DebugLog.log("inside the block", "LMTBatch")
            BatchSyncer(batchSize).runSync(context, batches, this, LmtBatchSyncCallback(this@LmtBatch, itemsStatus, callback))
            DebugLog.log("end of the block", "LMTBatch")
        }
        DebugLog.log("LMT batch completed, status- ${itemsStatus.element}", "LMTBatch")

        // If the callback never saw all items done, `itemsStatus` keeps its default false and the
        // batch reports itself incomplete.
        return buildProgress(itemsStatus.element)
    }

    /**
     * Adds the item ids of the given progress in the common lists after checking for duplicacy
     *
     * @param progress - progress whose failed and successful item ids are to be added
     */
    private fun mergeProgress(progress: BatchProgress) {
        synchronized(this) {
            // Sets hold each id once, so ids repeated across child results are counted once.
            if (!this.failedIds.containsAll(progress.syncFailedItemIds)) {
                failedIds.addAll(progress.syncFailedItemIds)
            }
            if (!successIds.containsAll(progress.syncSuccessItemIds)) {
                successIds.addAll(progress.syncSuccessItemIds)
            }
        }
    }

    override fun weight(): Int {
        return totalWeight
    }

    private fun buildProgress(isComplete: Boolean): BatchProgress {
        // The lists are copies of the sets at call time, in `HashSet` iteration order.
        return BatchProgress(this@LmtBatch.batchId(), isComplete, this@LmtBatch.weight(), this@LmtBatch.failedIds.toList(), this@LmtBatch.successIds.toList())
    }

    private fun isAllDone(progress: Progress): Boolean {
        synchronized(this) {
            // For example, processed 5, failed 1 and succeeded 4 gives true.
            return (progress.processed == (progress.failed + progress.succeeded))
        }
    }

    internal class LmtBatchSyncCallback(private val theme: LmtBatch, private val flag: Ref.BooleanRef, private val callback: Callback<BatchProgress>?) : BatchCallback {
        override fun onBatchResult(batchExecutorProgress: BatchExecutor, batchId: String) {
            batchExecutorProgress.results[batchId]?.let {
                theme.mergeProgress(it)
                // The forwarded `isComplete` is the child result's own flag, not the group's.
                callback?.onResult(theme.buildProgress(it.isComplete))
            }
            if (theme.isAllDone(batchExecutorProgress.overAllProgress)) {
                // The flag is true only when no item failed across the whole run.
                flag.element = batchExecutorProgress.overAllProgress.failed == 0
            }
        }
    }

    companion object
}
