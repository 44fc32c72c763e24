/*
 * Runs every task of a batch concurrently on the IO dispatcher and wraps the collected results in
 * a SyncBatchResult. Each task gets its own async child. The results are awaited together, in
 * syncItems order. The batch counts as successful when at least one result is not FAILURE.
 */
package app

import android.content.Context
import com.brilerel.app.models.offline.SyncResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal class LocationSyncBatch(batchId: String, syncItems: List<OfflineSyncTask>) : 
    SyncBatch(batchId, syncItems) {

    companion object

    /**
     * With three results of which two are FAILURE, isSuccess is true. Only when every result is
     * FAILURE, or there are none, is it false.
     */
    override suspend fun executeSyncItems(context: Context): SyncBatchResult {
        val result = executeSyncItemsParallel(context).toMutableList()
        val isSuccess = hasNonFailure(result)
        return SyncBatchResult(batchId, isSuccess, result)
    }

    private suspend fun executeSyncItemsParallel(context: Context): List<SyncResult> {
        return withContext(Dispatchers.IO) {
            AppLogger.debug("BatchId-${batchId}, inside withContext of executeSyncItemsParallel", "LocationSyncBatch")
            val deferredResult = mutableListOf<Deferred<SyncResult>>()
            for (syncItem in syncItems) {
                // Every item is started before any is awaited, so the items run at the same time.
                // If one throws, awaitAll fails and the sibling coroutines are cancelled.
                val deferred = async {
                    AppLogger.debug("BatchId-${batchId}, inside async sync item", "LocationSyncBatch")
                    val result = syncItem.execute(context)
                    AppLogger.debug("BatchId-${batchId}, SyncItemId- ${result.syncItemId}, status-${result.status.name}", "LocationSyncBatch")
                    result
                }
                deferredResult.add(deferred)
            }
            // This is logged once all items have started, not finished. Completion is reached at
            // awaitAll.
            AppLogger.debug("BatchId-${batchId}, end withContext of executeSyncItemsParallel", "LocationSyncBatch")
            return@withContext deferredResult.awaitAll()
        }
    }

    /**
     * Returns true at the first status that is not FAILURE. An empty list yields false.
     */
    private fun hasNonFailure(result: MutableList<SyncResult>): Boolean {
        result.forEach { syncResult ->
            if (syncResult.status != SyncStatus.FAILURE) {
                return true
            }
        }
        return false
    }
}
