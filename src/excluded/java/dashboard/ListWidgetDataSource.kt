/*
 * Fetches a map of field values for a list-style dashboard widget and reports loading, data and
 * errors to the listener. load replays a stored error-free result or starts fetch. fetch queries
 * the repository on an IO coroutine with the keys of paramMap. Results reach the listener through
 * loadInfo on the main thread, and updateInfo is the single place that stores info and calls
 * onDataLoaded. Failures that escape the coroutine's own try block are routed to exceptionHandler
 * instead. The fieldNames, settings, layout and filter fields are not read here.
 */
package dashboard

import com.brilerel.app.R
import com.brilerel.app.models.LSError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListWidgetDataSource(
    private val bannerWidgetType: WidgetType,
    widgetIdentifier: String
) : WidgetDataSource(widgetIdentifier) {

    private var job: Job? = null
    /**
     * Set only through updateInfo, so each stored value is also delivered to the listener's
     * onDataLoaded.
     */
    var info: WidgetResult<HashMap<String, String>>? = null
        private set

    var fieldNames: List<String>? = null
    var paramMap: HashMap<String, WidgetField>? = null
    var settings: ListWidgetSettings? = null
    var layout: ListWidgetLayout? = null
    var filter: ListWidgetFilter? = null
    var state = FetchState.IDLE

    override fun widgetType() = bannerWidgetType

    override fun load() {
        setLoading(true)
        // A result with data and no error is replayed to the listener instead of fetched again;
        // loading is set true above and cleared again on this path.
        if (info?.error() == null && info?.data() != null) {
            state = FetchState.FETCHED
            setLoading(false)
            updateInfo(info)
            return
        }
        // Once state has left IDLE, an error-free result with null data is not fetched again. A
        // null info, or one carrying an error, falls through to fetch.
        if (state != FetchState.IDLE && info != null && info?.error() == null) {
            return
        } else {
            fetch()
        }
    }

    private fun fetch() {
        state = FetchState.FETCHING

        // The handler only sees failures that escape the try block; errors inside it are
        // reported to the listener as a generic error result.
        job = CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            try {
                // This is null when paramMap is null. The same list is passed to both the
                // repository and the request, so the two see identical keys.
                val keys = paramMap?.keys?.toList()

                val info = ListWidgetRepository(
                        appContext,
                        widgetIdentifier,
                        keys,
                        ListWidgetRequest(
                                appContext,
                                keys
                        )
                ).fetch()
                loadInfo(info)
            } catch (e: Exception) {
                loadInfo(WidgetResult(null, LSError(ResourceUtils.getString(appContext, R.string.something_went_wrong))))
            }
        }
    }

    private suspend fun loadInfo(newInfo: WidgetResult<HashMap<String, String>>?) {
        withContext(Dispatchers.Main) {
            try {
                // On the main thread the order is fixed: state is marked fetched, loading is
                // cleared, and then the data is delivered to the listener.
                this@ListWidgetDataSource.state = FetchState.FETCHED
                setLoading(false)
                updateInfo(newInfo)
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        listener?.onLoadingChanged(loading)
    }

    private fun updateInfo(newInfo: WidgetResult<HashMap<String, String>>?) {
        this.info = newInfo
        listener?.onDataLoaded(newInfo)
    }

    // Reports a generic error result when the fetch coroutine fails.
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // Stores an error result and notifies onDataLoaded, but leaves state and the loading flag
        // as they were.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val error = LSError(ResourceUtils.getString(appContext, R.string.something_went_wrong))
            updateInfo(WidgetResult(null, error))
        }
    }
}
