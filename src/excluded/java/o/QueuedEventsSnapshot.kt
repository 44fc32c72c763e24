/*
 * Reads and writes event records through EventRecordProvider on an IO coroutine. A fetch call
 * stores the handler and result code, loads the events in the background, then switches to the
 * main dispatcher and passes a DataResult to the handler. A store call sets only the result code,
 * then clears the provider's events and saves the given list, without notifying anyone. Both paths
 * share the callback and resultCode fields, so a later call changes which code an earlier,
 * unfinished load reports with.
 */
package o

import android.content.Context
import com.brilerel.app.models.LSError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QueuedEventsSnapshot : EventsClearedListener, EventStore {
    private var callback: ResultCallback<List<EventRecord>>? = null
    /**
     * Stays 101 until start or loadEvents sets it, and is sent back with each result.
     */
    private var resultCode: Int = 101

    override fun fetch(context: Context, view: Any?, resultHandler: ResultCallback<List<EventRecord>>?, index: Int, vararg params: Any) =
        start(context, view as Void?, resultHandler, index, *params)

    override fun store(context: Context, item: Any?, resultHandler: ResultCallback<List<EventRecord>>?, index: Int, vararg params: Any) =
        loadEvents(context, item as List<EventRecord>?, resultHandler, index, *params)

    fun start(
        context: Context,
        view: Void?,
        resultHandler: ResultCallback<List<EventRecord>>?,
        index: Int,
        vararg params: Any
    ) {
        this.callback = resultHandler
        this.resultCode = index
        loadSnapshot(context)
    }

    fun loadEvents(
        context: Context,
        item: List<EventRecord>?,
        resultHandler: ResultCallback<List<EventRecord>>?,
        index: Int,
        vararg params: Any
    ) {
        this.resultCode = index
        fetchEvents(context, item)
    }

    private fun loadSnapshot(context: Context) {
        var err: LSError? = null
        val eventRecordProvider = EventRecordProvider.getInstance()
        // If getEvents throws, result stays null and err is set, so the handler receives
        // DataResult(null, err) on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            var result: List<EventRecord>? = null
            try {
                result = eventRecordProvider.getEvents(context)
            } catch (e: Exception) {
                err = LSError()
                err?.setMessage("Exception Occurred")
            }

            withContext(Dispatchers.Main) {
                notifyResult(result, err)
            }
        }
    }

    private fun fetchEvents(context: Context, item: List<EventRecord>?) {
        val eventRecordProvider = EventRecordProvider.getInstance()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Clearing runs first; if it throws, saveEvents is skipped for this call.
                eventRecordProvider.clearEvents(context)
                eventRecordProvider.saveEvents(context, item)
            } catch (e: Exception) {
            }
        }
    }

    private fun notifyResult(result: List<EventRecord>?, err: LSError?) {
        // With no handler stored, as when only store was called, nothing is delivered.
        callback?.onResult(DataResult(result, err), resultCode)
    }
}
