/*
 * Runs one offline sync to completion on the calling thread and returns its outcome, or null when
 * the run throws. The work is delegated to a sighting runner built from the sync type, direction
 * and a policy picked from the mode, executed on the IO dispatcher. The syncer hands itself to
 * that runner as state, so the runner's update calls merge batch results into progressMap and
 * getStatus reads them back by id. When publishProgress is set, every update is saved to
 * preferences and broadcast, and the end of the run is broadcast with the final status and last
 * progress. The saved progress entry is removed once the runner returns.
 */
package common

import android.content.Context
import android.content.Intent
import com.brilerel.app.models.offline.OfflineBatchProgress
import com.brilerel.app.models.offline.OfflineSyncProgress
import com.brilerel.app.models.offline.SyncResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

internal class OfflineSyncer(
    private val context: Context,
    private val offlineSyncType: OfflineSyncType,
    private val syncDirection: SyncDirection,
    private val syncMode: SyncMode,
    private val publishProgress: Boolean,
) : SyncCallback, SyncResultStore {

    /**
     * Holds the most recent published progress so the completion broadcast can carry it; it stays
     * null if nothing was published.
     */
    private var lastProgress: OfflineSyncProgress? = null
    private val progressMap = HashMap<String, SyncResult>()

    companion object {
        // Shared by all instances so that only one sync runs at a time
        val lock = Any()
    }

    @Throws(InterruptedException::class)
    fun sync(): SyncOutcome? {

        // Left null when runSync throws, because the exception is only logged.
        var outcome: SyncOutcome? = null

        synchronized(lock) {
            // runBlocking keeps the calling thread waiting while the lock is held, so a second
            // caller waits until the whole sync has finished.
            runBlocking {
                try {

                    SerializableLogWrapper.log("inside the  block", "OfflineSyncer")

                    outcome = runSync()
                    SerializableLogWrapper.log(
                        "offline sync completed- ${outcome?.status()}", "OfflineSyncer")
                } catch (e: Exception) {
                    SerializableLogWrapper.logError("Exception in run block- ${e.message}", "OfflineSyncer")
                }
            }
        }

        return outcome
    }

    private suspend fun runSync(): SyncOutcome {

        return coroutineScope {
            // async followed at once by await only moves the work to the IO dispatcher; the caller
            // still waits for the result.
            async(Dispatchers.IO) {

                val sight = createSighting(context)
                val status = sight.execute(context, this@OfflineSyncer)

                if (publishProgress) {
                    broadcastComplete(status.status())
                }

                // Runs whether or not progress was published, but it is skipped if execute throws.
                clearProgress()
                status
            }.await()
        }
    }

    override fun getStatus(id: String): SyncResult? {
        return progressMap[id]
    }

    private fun createSighting(context: Context): SightingRunner {

        val information = informationFor(syncMode)
        // The runner reports progress through this instance, which acts as both callback and
        // result store.
        val state = this

        val task = SightingTask(
            offlineSyncType = offlineSyncType,
            syncDirection = syncDirection,
            information = information,
            state = state
        )

        return task.build(context)
    }

    override fun update(progress: OfflineBatchProgress) {
        // Guards progressMap and lastProgress, because updates may come from the runner's threads.
        synchronized(this) {
            progress.getResults()?.let {
                // Results are keyed by id, so a later batch replaces earlier entries with the same
                // id.
                progressMap.putAll(it)
            }

            if (publishProgress) {
                val transportStatus = OfflineSyncProgress()
                transportStatus.setSyncType(offlineSyncType)
                transportStatus.setSyncDirection(syncDirection)
                transportStatus.setSyncResults(progressMap)
                lastProgress = transportStatus
                saveProgress(transportStatus)
                broadcastProgress(transportStatus)
            }
        }
    }

    private fun saveProgress(progress: OfflineSyncProgress) {
        PreferenceStore(context, "sp_key_file_name_offline_sync")
            .putObject("sp_key_offline_sync_progress", progress)
    }

    private fun clearProgress() {
        PreferenceStore(context, "sp_key_file_name_offline_sync")
            .remove("sp_key_offline_sync_progress")
    }
    
    private fun broadcastProgress(progress: OfflineSyncProgress) {
        val intent = Intent("OfflineSyncProgress")
        intent.putExtra("syncProgressUpdate", progress)
        BroadcastDispatcher.getInstance(context)
            .sendBroadcast(intent)
    }

    private fun broadcastComplete(status: Boolean) {

        val intent = Intent("OfflineSyncComplete")
        intent.putExtra("syncStatus", status)
        // Attaches the last published progress, which is null if no update was published during
        // the run.
        intent.putExtra("syncProgressUpdate", lastProgress)

        BroadcastDispatcher.getInstance(context)
            .sendBroadcast(intent)

    }

    private fun informationFor(mode: SyncMode): SyncPolicy {

        // ALWAYS and MANUAL both use BuildInformation; any other mode falls through to
        // NameInformation(6).
        return when (mode) {
            SyncMode.ALWAYS -> BuildInformation()
            SyncMode.MANUAL -> BuildInformation()
            else -> NameInformation(6)
        }
    }
}
