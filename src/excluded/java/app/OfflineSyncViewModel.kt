package app

import android.app.Application
import com.brilerel.app.models.LSError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.createViewHolder
import o.getChangePayload
import o.notifyItemRemoved

/**
 * A view model that builds one entry per item type (lead, task, activity, call and SMS)
 * from the offline sync pending items and publishes the entries or the fetch error.
 */
class OfflineSyncViewModel(
    application: Application,
    private val offlineSyncPendingItemFetcher: ItemFetcher<PendingSyncItems>,
    private val factory: SyncSummaryFactory,
) : getChangePayload(application) {

    val resultHolder = createViewHolder<List<SyncSummary>>()
    val errorHolder = createViewHolder<LSError>()

    private val itemTypes =
        listOf(
            SyncItemType.LEAD,
            SyncItemType.TASK,
            SyncItemType.ACTIVITY,
            SyncItemType.CALL_AND_SMS)

    fun refresh() {
        // SupervisorJob keeps a failure in this launch from cancelling its parent scope; the
        // result is delivered on the main dispatcher.
        notifyItemRemoved.extraCallbackWithResult(this).launch(Dispatchers.Main + SupervisorJob()) {
            with(fetchInfo()) {
                // Exactly one holder is notified per refresh, the error holder whenever an error
                // is present.
                if (error != null) errorHolder.onNavigationEvent(error) else resultHolder.onNavigationEvent(response)
            }
        }
    }

    /**
     * Runs on the IO dispatcher. A fetch error returns at once with no entries, so the result
     * carries either a list or an error and never both.
     */
    private suspend fun fetchInfo(): FetchResult<List<SyncSummary>> {
        return withContext(Dispatchers.IO) {
            val result = offlineSyncPendingItemFetcher.fetch()
            if (result.error != null) return@withContext FetchResult(null, result.error)

            // Entries keep the order of itemTypes. A type for which the factory returns null is
            // dropped, so the list may be shorter than four or empty.
            val results = with(mutableListOf<SyncSummary>()) {
                itemTypes.forEach {
                    factory.create(
                        it,
                        result.response).let { lastActivity ->
                        if (lastActivity != null) add(lastActivity)
                    }
                }

                return@with this
            }

            return@withContext FetchResult(results, null)
        }
    }
}
