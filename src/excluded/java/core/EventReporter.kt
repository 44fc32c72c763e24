/*
 * Reports start events to a registered callback. register stores the callback and request code,
 * then starts report. On the IO dispatcher, report reads a description through reflection, fetches
 * start events for it from the memory cache provider, then parses and stores the payload. dispatch
 * then hands the records and error to the callback on the main thread. A null or empty description
 * produces a response holding a new LSError, so nothing is parsed or saved.
 */
package core

import android.content.Context
import android.graphics.Color
import android.view.KeyEvent
import com.brilerel.app.models.LSError
import com.brilerel.app.models.LSHttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventReporter: EventsEjectedListener<Void, List<EventRecord>> {

    private var callback: ResultCallback<List<EventRecord>>? = null
    /**
     * Replaced by register before report runs, so dispatch always echoes the caller's code.
     */
    private var requestCode: Int = 101


    override fun register(
        context: Context,
        param: Void?,
        callback: ResultCallback<List<EventRecord>>?,
        requestCode: Int,
        vararg params: Any
    ) {

        this.callback = callback
        this.requestCode = requestCode

            report(context = context)
    }


    private fun report(context: Context) {

        //Read in an IO thread, send back to main thread
        CoroutineScope(Dispatchers.IO).launch {


            // The class is resolved at runtime; its static getDescription(Context) is called reflectively
            val description: String? = try {
                (ClassLookup.find(
                    (KeyEvent.getMaxKeyCode() shr 16) + 9,
                    Color.blue(0).toChar(),
                    Color.rgb(0, 0, 0) + 16777233
                ) as Class<*>)
                    .getMethod("getDescription", Context::class.java)
                    .invoke(null, context) as String?
            } catch (e: Throwable) {
                // Any failure is rethrown, preferring its cause, which ends the coroutine before
                // dispatch, so the callback is not called.
                throw e.cause ?: e
            }


            val response: LSHttpResponse
            if (description.isNullOrEmpty()) {
                response = LSHttpResponse(LSError())
            } else {

                response = MemoryCacheProvider.getInstance(context).getStartEvents(description)

            }


            var payload: StartEventPayload? = null
            // Parsing and saving run only on success; on error, payload stays null and dispatch
            // receives null records alongside the error.
            if (response.error == null) {
                payload = StartEventParser().parse(response.body)
                StartEventStore.getInstance().save(context, payload?.cacheData)
            }

            withContext(Dispatchers.Main) {

                dispatch(payload?.records, response.error)

            }

        }


    }



    private fun dispatch(records: List<EventRecord>?, error: LSError?) {

        //Result = data + error
        val result = DataResult(records, error)

        // If no callback is registered, the result is dropped.
        callback?.onResult(result, requestCode)

    }





}
