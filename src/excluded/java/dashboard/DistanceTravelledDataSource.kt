/*
 * Loads one distance figure for a dashboard widget and reuses a stored result when it can. load
 * either replays the stored result, does nothing, or calls fetch with the default range. fetch
 * resolves that range to dates on an IO coroutine, queries the repository, and passes the outcome
 * to loadInfo on the main thread. info and state are shared between these paths and are read again
 * by later load calls. Progress is reported only when the listener is a FetchStateListener.
 */
package dashboard

import android.content.Context
import com.brilerel.app.R
import com.brilerel.app.models.LSError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DistanceTravelledDataSource(
    private val context: Context,
    widgetIdentifier: String,
    private val defaultDateRange: String
) : WidgetDataSource(widgetIdentifier) {

    private var job: Job? = null
    var info: WidgetResult<Double>? = null
    var state: FetchState = FetchState.IDLE

    override fun widgetType() = WidgetType.DISTANCE_TRAVELLED

    override fun load() {
        if (info?.error() == null && info?.data() != null) {
            listener?.onLoadingChanged(false)
            notifyState(FetchState.FETCHED)
            return
        }
        // Only loadInfo moves state away from IDLE, so this skips a refetch once a fetch has
        // finished with an error-free result that has null data.
        if (state != FetchState.IDLE && info != null && info?.error() == null) {
            return
        }

        fetch(defaultDateRange)
    }

    fun fetch(dateRange: String) {
        notifyState(FetchState.FETCHING)

        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                val dates = DateRangeResolver().resolve(
                        widgetIdentifier,
                        dateRange
                )

                // Both ends are formatted with the same yyyy-MM-dd pattern before they are passed
                // to the repository.
                val fromDate = DateUtils.format(
                    dates.fromDate(),
                        "yyyy-MM-dd"
                )

                val toDate = DateUtils.format(
                    dates.toDate(),
                        "yyyy-MM-dd"
                )

                info = DistanceTravelledRepository(context, fromDate, toDate).fetch()
                // Failures here, including a null result, are reported to the listener as a
                // generic error result.
                loadInfo(info!!)
            } catch (e: Exception) {
                loadInfo(WidgetResult(null, LSError(ResourceUtils.getString(context, R.string.something_went_wrong))))
            }
        }
    }

    private suspend fun loadInfo(newInfo: WidgetResult<Double>?) {
        withContext(Dispatchers.Main) {
            try {
                // Assigning here again lets the generic error result from the catch path replace
                // whatever the repository returned.
                this@DistanceTravelledDataSource.info = newInfo
                state = FetchState.FETCHED
                notifyState(state)
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    private fun notifyState(state: FetchState) {
        (listener as? FetchStateListener)?.onFetchStateChanged(
                state
        )
    }
}
