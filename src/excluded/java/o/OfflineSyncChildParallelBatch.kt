/*
 * Syncs this batch's items one after another on the calling coroutine, records each result and
 * reports progress, then judges the batch under an OR or AND rule. If that check passes, or
 * returnOnFailure is false, the child batches from childSightings() run concurrently on
 * Dispatchers.IO. Any failed child marks the batch failed, and child results are appended after
 * the item results.
 */
package o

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
 * With AND, itemOperator also stops item syncing at the first failure; returnOnFailure set to
 * false lets child batches run even after the items failed.
 */
internal class OfflineSyncChildParallelBatch(
    batchId: String,
    offlineSyncItems: List<OfflineSyncItem>,
    private val itemOperator: BatchOperator = BatchOperator.OR,
    private val returnOnFailure: Boolean = true
) : OfflineSyncBatch(batchId, offlineSyncItems) {

    /**
     * Latest result per sync item id, sent with each progress report; a repeated id replaces its
     * earlier entry.
     */
    private val results = hashMapOf<String, SyncResult>()

    private var progressListener: OfflineSyncProgressListener? = null

    constructor(
        batchId: String,
        offlineSyncItem: OfflineSyncItem,
        itemOperator: BatchOperator = BatchOperator.OR,
        returnOnFailure: Boolean = true
    ) : this(
        batchId,
        listOf(offlineSyncItem),
        itemOperator,
        returnOnFailure
    )

    override suspend fun executeBatch(
        context: Context,
        progressListener: OfflineSyncProgressListener?
    ): BatchResult {
        BatchLog.log("BatchId-${this.batchId()}, start", tag = "OfflineSyncChildParallelBatch")
        // Stored before the items run because recordResult reads it for each item, and child
        // batches are handed the same listener.
        this.progressListener = progressListener
        val itemResults = executeOfflineSyncItems(context, itemOperator)
        var batchStatus = isBatchSuccessful(itemResults, itemOperator)
        BatchLog.log("BatchId-${this.batchId()}, executeOfflineSyncItems status-$batchStatus", tag = "OfflineSyncChildParallelBatch")
        // Example: with returnOnFailure true, a failed item check skips the children; with it
        // false they run, but batchStatus stays false.
        if ((batchStatus || !returnOnFailure) && childSightings().isNotEmpty()) {
            val childBatchResults = awaitChildBatches(
                context
            )
            BatchLog.log("BatchId-${this.batchId()}, child batch result", tag = "OfflineSyncChildParallelBatch")
            childBatchResults.forEach {
                // A child can only lower the status, never turn a failed item check into success.
                if (!it.success)
                    batchStatus = false
                val batchResults =
                    it.results
                itemResults.addAll(batchResults)
            }
            BatchLog.log("BatchId-${this.batchId()}, completes status- ${batchStatus}", tag = "OfflineSyncChildParallelBatch")
        } else {
            BatchLog.log("BatchId-${this.batchId()}, returning batch result", tag = "OfflineSyncChildParallelBatch")
        }
        return BatchResult(this.batchId(), batchStatus, itemResults)
    }

    @WorkerThread
    private suspend fun awaitChildBatches(
        context: Context
    ): List<BatchResult> = withContext(Dispatchers.IO) {
        BatchLog.log("BatchId-${this@OfflineSyncChildParallelBatch.batchId()}, inside withContext", tag = "OfflineSyncChildParallelBatch")
        val deferredList = mutableListOf<Deferred<BatchResult>>()
        childSightings().forEach {
            deferredList.add(
                async {
                    BatchLog.log("BatchId-${this@OfflineSyncChildParallelBatch.batchId()}, inside async child batchId-${it.batchId()}", tag = "OfflineSyncChildParallelBatch")
                    it.executeBatch(
                        context,
                        this@OfflineSyncChildParallelBatch.progressListener
                    )
                }
            )
        }
        BatchLog.log("BatchId-${this@OfflineSyncChildParallelBatch.batchId()}, end of withContext", tag = "OfflineSyncChildParallelBatch")
        // If any child throws, the exception leaves withContext and the scope cancels the children
        // still running; the log above fires before any child finishes.
        return@withContext deferredList.awaitAll()
    }

    @WorkerThread
    private fun executeOfflineSyncItems(
        context: Context,
        childBatchOperator: BatchOperator
    ): ArrayList<SyncResult> {
        val batchItemsResult = arrayListOf<SyncResult>()
        BatchLog.log("BatchId-${this.batchId()}, inside executeOfflineSyncItems", tag = "OfflineSyncChildParallelBatch")
        this.offlineSyncItems().forEach {
            val itemResult = it.sync(context)
            recordResult(itemResult)
            batchItemsResult.add(itemResult)
            BatchLog.log("BatchId-${this.batchId()}, SyncItemId- ${itemResult.syncItemId}, status-${itemResult.status.name}", tag = "OfflineSyncChildParallelBatch")
            // Under AND the loop stops at the first FAILURE, so later items are never synced or
            // recorded.
            if (itemResult.status === SyncStatus.FAILURE &&
                childBatchOperator == BatchOperator.AND
            ) {
                BatchLog.log("BatchId-${this.batchId()}, return in loop executeOfflineSyncItems", tag = "OfflineSyncChildParallelBatch")
                return batchItemsResult
            }
        }
        BatchLog.log("BatchId-${this.batchId()}, end executeOfflineSyncItems", tag = "OfflineSyncChildParallelBatch")
        return batchItemsResult
    }

    private fun isBatchSuccessful(
        results: List<SyncResult>,
        itemOperator: BatchOperator
    ) = when (itemOperator) {
        // OR needs one item that did not fail, so an empty list gives false; AND needs no
        // failures, so an empty list gives true. Example: one FAILURE plus one other status is
        // true under OR and false under AND.
        BatchOperator.OR -> results.any { it.status !== SyncStatus.FAILURE }
        BatchOperator.AND -> results.none { it.status === SyncStatus.FAILURE }
    }

    private fun recordResult(itemResult: SyncResult) {
        // The listener then receives the whole results map after each item, not just the newest
        // result.
        this.results[itemResult.syncItemId] = itemResult
        this.progressListener?.onProgress(
            OfflineBatchProgress(
                this.batchId(),
                this.results
            )
        )
    }

    companion object
}
