/*
 * Runs a location sync batch built by the factory, picking the path from the direction and the
 * mode. All of it happens under the shared SyncLock lock. DOWN does nothing. MANUAL runs the batch
 * and blocks the caller until it ends. Any other mode starts the batch on a new IO coroutine and
 * returns at once.
 */
package app

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class LocationDataSyncer(private val context: Context, private val syncDirection: SyncDirection,
                         private val syncMode: SyncMode,
                         private val locationSyncBatchFactory: LocationSyncBatchFactory) {

    companion object {
        private val lock = Any()
    }

    fun syncIfNeeded() {
        // For MANUAL the lock is held until the batch completes, so other callers wait. For other
        // modes it only covers starting the coroutine.
        synchronized(SyncLock.getLock()) {
            when (syncDirection) {
                SyncDirection.DOWN -> {}
                else -> {
                    when (syncMode) {
                        SyncMode.MANUAL -> runBlockingSync()
                        else -> {
                            launchSync()
                        }
                    }
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the batch finishes. Any exception is logged and swallowed,
     * and null is returned instead of a result.
     */
    private fun runBlockingSync(): SyncBatchResult? {
        var d: SyncBatchResult? = null
        runBlocking {
            try {
                AppLogger.debug("inside the  block", "LocationDataSyncer")
                d = offlineSyncExecutor()
                
                AppLogger.debug("offline sync completed- ${d?.syncResults?.let { LogFormatter.format(it) }}", "LocationDataSyncer")
            } catch (e: Exception) {
                AppLogger.error("Exception in block=${e.message}", "LocationDataSyncer")
            }
        }
        return d
    }

    /**
     * Creates the batch and runs it on the IO dispatcher, suspending until its result is ready.
     */
    private suspend fun offlineSyncExecutor(): SyncBatchResult = coroutineScope {
        async(Dispatchers.IO) {
            val locationSyncBatch = locationSyncBatchFactory.create()
            locationSyncBatch.executeSyncItems(context)
        }.await()
    }

    private fun launchSync() {
        // A new scope is made on each call and not kept, so the caller neither waits for the job
        // nor holds a handle to it.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            AppLogger.debug("Inside the coroutine of location sync start", "LocationDataSyncer")

            val locationSyncBatch = locationSyncBatchFactory.create()
            locationSyncBatch.executeSyncItems(context)

            AppLogger.debug("Inside the coroutine of location sync end", "LocationDataSyncer")
        }
    }
}
