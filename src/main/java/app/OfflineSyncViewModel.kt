/*
 * Loads the pending offline-sync data on the IO dispatcher, asks the factory for one entry per
 * module type, and posts either the entry list or the load error to LiveData from the main
 * dispatcher. refresh is the only public entry point, and each call launches its own coroutine, so
 * overlapping calls each post their own outcome.
 */
package app

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilerel.app.models.LSError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.DataLoader
import o.LoadResult
import o.ModuleType
import o.CopyUtil
import o.PendingSyncItem
import o.PendingSyncItemFactory

/**
 * A view model that builds one entry per item type (lead, task, activity, call and SMS)
 * from the offline sync pending items and publishes the entries or the fetch error.
 */
class OfflineSyncViewModel(
    application: Application,
    private val offlineSyncPendingItemFetcher: DataLoader<CopyUtil>,
    private val factory: PendingSyncItemFactory,
) : AndroidViewModel(application) {

    /**
     * Each refresh sets exactly one of these two holders, and the other keeps its earlier value.
     */
    val resultHolder = MutableLiveData<List<PendingSyncItem>>()
    val errorHolder = MutableLiveData<LSError>()

    /**
     * The order of this list fixes the order of the entries in the published list.
     */
    private val itemTypes =
        listOf(
            ModuleType.LEAD,
            ModuleType.TASK,
            ModuleType.ACTIVITY,
            ModuleType.CALL_AND_SMS)

    fun refresh() {
        viewModelScope.launch(Dispatchers.Main + SupervisorJob()) {
            with(fetchInfo()) {
                if (error != null) errorHolder.value = error else resultHolder.value = data
            }
        }
    }

    private suspend fun fetchInfo(): LoadResult<List<PendingSyncItem>> {
        return withContext(Dispatchers.IO) {
            val result = offlineSyncPendingItemFetcher.load()
            // A load error ends the fetch before the factory is asked for any entry.
            if (result.error != null) return@withContext LoadResult(null, result.error)

            val results = with(mutableListOf<PendingSyncItem>()) {
                itemTypes.forEach {
                    // Types that the factory returns null for are dropped, so if TASK yields null
                    // the list holds the LEAD, ACTIVITY and CALL_AND_SMS entries in that order.
                    factory.create(
                        it,
                        result.data).let { lastActivity ->
                        if (lastActivity != null) add(lastActivity)
                    }
                }

                return@with this
            }

            return@withContext LoadResult(results, null)
        }
    }
}
