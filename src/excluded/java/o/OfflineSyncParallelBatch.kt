/*
 * Runs a batch of offline sync items concurrently on the IO dispatcher. It then runs the batch's
 * child batches concurrently, unless the batch counts as failed and skipping is on, and merges
 * their results into one OfflineBatchResult. execute stores the progress listener first:
 * recordResult reads it each time an item finishes, and every child batch receives the same
 * listener. The returned list holds this batch's own item results first, then each child's results
 * in child order.
 */
package o

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.WorkerThread
import com.brilerel.app.models.offline.OfflineBatchProgress
import com.brilerel.app.models.offline.SyncResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * A batch that executes its sync items in parallel and, once they are done, executes its child batches in parallel.
 */
@SuppressLint("LongLogTag")
public class OfflineSyncParallelBatch(
    batchId: String,
    offlineSyncItems: List<OfflineSyncItem>,
    private val skipChildrenOnFailure: Boolean = true
) : OfflineSyncBatch(batchId, offlineSyncItems) {
    private var progressListener: OfflineBatchProgressListener? = null

    // latest result of every executed sync item, keyed by sync item id
    private val syncResults: HashMap<String, SyncResult> = hashMapOf()

    public override suspend fun execute(
        context: Context,
        listener: OfflineBatchProgressListener?
    ): OfflineBatchResult {
        SyncLogger.log("BatchId-${batchId}, start", "OfflineSyncParallelBatch")
        this.progressListener = listener

        val resultList = executeSyncItemsParallel(context).toMutableList()
        // status is true when at least one item did not fail. An empty item list yields false, so
        // a batch with no items of its own skips its children when skipChildrenOnFailure is true.
        var status = hasSuccessfulResult(resultList)
        SyncLogger.log(
            "BatchId-${batchId}, executeOfflineSyncItems status-$status",
                "OfflineSyncParallelBatch"
        )

        // child batches are skipped when none of this batch's items succeeded and skipping is enabled
        if (!status && skipChildrenOnFailure || childBatches.isEmpty()) {
            SyncLogger.log(
                "BatchId-${batchId}, returning batch result",
                "OfflineSyncParallelBatch"
            )
            // Because && binds tighter than ||, an empty child list returns here even when
            // skipping is off. For example, items [FAILURE, FAILURE] with skipChildrenOnFailure
            // false and two children skip this return and go on to run both children.
            return OfflineBatchResult(batchId, status, resultList)
        }

        val childBatchResults = executeChildBatchesParallel(context)
        SyncLogger.log(
            "BatchId-${batchId}, child batch result",
            "OfflineSyncParallelBatch"
        )

        // One failed child makes the whole batch fail even when its own items succeeded. Own items
        // [SUCCESS, FAILURE] give true, then children with statuses true and false turn it false.
        for (childResult in childBatchResults) {
            if (!childResult.status) status = false
            resultList.addAll(childResult.results)
        }
        SyncLogger.log(
            "BatchId-${batchId}, completes status- $status",
            "OfflineSyncParallelBatch"
        )
        return OfflineBatchResult(batchId, status, resultList)
    }

    private suspend fun executeSyncItemsParallel(context: Context): List<SyncResult> = withContext(
        Dispatchers.IO
    ) {
        SyncLogger.log(
            "BatchId-${batchId}, inside withContext of executeSyncItemsParallel",
            "OfflineSyncParallelBatch"
        )
        // If any item's sync throws, the withContext scope cancels the remaining items and the
        // exception propagates out of execute. awaitAll returns results in item-list order, not in
        // completion order.
        val deferred: MutableList<Deferred<SyncResult>> = mutableListOf()
        offlineSyncItems.forEach { tab ->
            deferred.add(async {
                SyncLogger.log(
                    "BatchId-${batchId}, inside async sync item",
                    "OfflineSyncParallelBatch"
                )
                val result = tab.sync(context)
                // Called as each item finishes, so the listener sees progress before the whole
                // batch is done.
                recordResult(result)
                SyncLogger.log(
                    "BatchId-${batchId}, SyncItemId- ${result.syncItemId}, status-${result.status.name}",
                    "OfflineSyncParallelBatch"
                )
                return@async result
            })
        }
        SyncLogger.log(
            "BatchId-${batchId}, end withContext of executeSyncItemsParallel",
            "OfflineSyncParallelBatch"
        )
        // awaitAll waits for every item before returning, so child batches never start until all
        // of this batch's items have finished.
        return@withContext deferred.awaitAll()
    }

    @WorkerThread
    private suspend fun executeChildBatchesParallel(
        context: Context
    ): List<OfflineBatchResult> = withContext(
        Dispatchers.IO
    ) {
        SyncLogger.log(
            "BatchId-${batchId}, inside withContext executeChildBatchesParallel",
            "OfflineSyncParallelBatch"
        )
        val deferred: MutableList<Deferred<OfflineBatchResult>> = mutableListOf()
        childBatches.forEach { tab ->
            deferred.add(async {
                SyncLogger.log(
                    "BatchId-${batchId}, inside async child batchId-${tab.batchId}",
                    "OfflineSyncParallelBatch"
                )
                // Children run concurrently with one another and report through this batch's
                // listener. Their results come back in childBatches order.
                return@async tab.execute(context, progressListener)
            })
        }
        SyncLogger.log(
            "BatchId-${batchId}, end of withContext executeChildBatchesParallel",
            "OfflineSyncParallelBatch"
        )
        return@withContext deferred.awaitAll()
    }

    private fun hasSuccessfulResult(list: List<SyncResult>): Boolean {
        // Any status other than FAILURE counts as success here.
        return list.any { it.status != SyncStatus.FAILURE }
    }

    private fun recordResult(result: SyncResult) {
        // Items run concurrently on IO threads, so the map is updated under a lock and the
        // listener receives a snapshot; a later result for the same id replaces the earlier one.
        val snapshot = synchronized(syncResults) {
            syncResults.put(result.syncItemId, result)
            HashMap(syncResults)
        }
        // onProgress runs on whichever IO thread finished the item, outside the lock, so calls for
        // different items can overlap.
        progressListener?.onProgress(
            OfflineBatchProgress(
                batchId,
                snapshot
            )
        )
    }

    companion object
}
