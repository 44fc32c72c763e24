/*
 * Buffers queued work items in a concurrent queue and drains them on background IO coroutines.
 * enqueue wraps its three arguments in a TaskMapTheme, pairs it with a random UUID and adds the
 * result unless a retry is running. doRetry then launches up to three consumers that poll and
 * execute items until the queue empties or isRetrySyncStopped is set. isRetryInProgress is the
 * shared gate: doRetry sets it, and a consumer that finishes or fails clears it; while it is set,
 * enqueue and doRetry both do nothing.
 */
package o

import android.content.Context
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.min
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object RouteInfo {
  /**
   * Created on first use by getScope and reused afterwards, so every consumer runs in the same
   * scope.
   */
  private var scope: CoroutineScope? = null
  private val syncQueue: ConcurrentLinkedQueue<LeadsNearMeActivity_ViewBinding> =
      ConcurrentLinkedQueue<LeadsNearMeActivity_ViewBinding>()
  private var isRetryInProgress = false
  private var isRetrySyncStopped: Boolean = false

  private val getScope: CoroutineScope
    get() {
      if (scope == null) {
        // SupervisorJob keeps one failing consumer from cancelling its siblings.
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
      }
      return scope!!
    }

  private fun addToQueue(syncObj: LeadsNearMeActivity_ViewBinding) {
    // items offered while a retry is running are dropped
    if (isRetryInProgress) return

    syncQueue.add(syncObj)
  }

  /**
   * Returns the object itself so a call can be chained, for example straight into doRetry.
   */
  fun enqueue(metaItemFetcher: DateRange, metaItemFetcherPolicy: RouteOutputNode, metaItemFetcherDisposer: AttachmentUploadParams): RouteInfo {
    val prop =
        TaskMapTheme(metaItemFetcher,
            metaItemFetcherPolicy,
            metaItemFetcherDisposer)
    val id: String = SessionManager.getRandomUUID()
    addToQueue(GoogleMapKeyExpiredBottomSheet(id, prop))
    return this
  }

  fun doRetry() {
    synchronized(this) {
      try {
        SerializableLogWrapper.debug("Inside doRetry", "MetaFetcherRetryManager")

        // A second call while consumers are still draining returns here, so consumers are never
        // launched twice.
        if (isRetryInProgress || syncQueue.isEmpty()) {
          SerializableLogWrapper.debug("isRetryInProgress or syncItems is empty", "MetaFetcherRetryManager")
          return
        }

        isRetrySyncStopped = false

        // consume syncItems with 3 consumers
        for (i in 0 until min(3, syncQueue.size)) {
          // Set before launch, so addToQueue and later doRetry calls see it before any consumer
          // starts.
          isRetryInProgress = true
          getScope.launch(exceptionHandler) {
            val context = AppContextProvider.getContext()
            retrySyncItems(context)
          }
        }
      } catch (e: Exception) {
        SerializableLogWrapper.error("Exception in doRetry- " + e.message, "MetaFetcherRetryManager")
      }
    }
  }

  private fun retrySyncItems(context: Context) {
    try {
      while (syncQueue.isNotEmpty()) {
        // Checked before each item, so a stop takes effect between items and never during an
        // execute call.
        if (isRetrySyncStopped) {
          break
        }
        val syncItemAtHead = syncQueue.poll()
        // Another consumer can empty the queue between the isNotEmpty check and poll; poll then
        // returns null.
        if (syncItemAtHead == null) {
          return
        }
        syncQueue.remove(syncItemAtHead)
        syncItemAtHead.execute(context)
      }
      // Only reached when the loop ends without an exception. A failing execute clears the flag
      // in the catch below.
      isRetryInProgress = false
    } catch (e: Exception) {
      isRetryInProgress = false
      SerializableLogWrapper.error("Exception in retrySyncItems- " + e.message, "MetaFetcherRetryManager")
    }
  }

  /**
   * Catches anything that escapes a consumer coroutine and clears the gate so a later doRetry can
   * run.
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, ex ->
    isRetryInProgress = false
    SerializableLogWrapper.error("Exception: " + ex.message, "MetaFetcherRetryManager")
  }
}
