/*
 * Loads a task count for a widget and opens the matching task list. load() reuses a stored
 * successful response or calls fetchData, which runs the request on an IO coroutine and hands the
 * result to publishResult on the main thread; publish then stores it in response and passes it to
 * the listener. state moves from IDLE to FETCHING to FETCHED along this path. onComplete logs an
 * analytics event for overdue counts and always refetches, while openTaskList turns the preset
 * into a start/end pair and starts TaskListActivity.
 */
package o

import android.content.Intent
import android.os.Parcelable
import android.widget.Toast
import com.brilerel.app.R
import com.brilerel.app.globals.FromToDate
import com.brilerel.app.models.LSError
import com.brilerel.app.models.homepages.DateRange
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskCountLoader(widgetIdentifier: String, private val fetcher: TaskCountFetcher, val presetName: String?) : BaseTaskLoader(widgetIdentifier) , WebViewCallback{
    override fun cacheType(): WidgetType = WidgetType.FUEL

    private var job: Job? = null

    var response: ApiResponse<TaskCountResult>? = null
        private set
    var dateRange: DateRange? = null
    var postMessage: String? = null
    var category: TaskCategory? = null
    var resultCount: Int = -1
    var state: LoadState = LoadState.IDLE

    /**
     * Handles exceptions that escape the coroutine in fetchData by publishing a generic error;
     * unlike publishResult, it leaves state and the loading flag unchanged.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        val errorResponse = ApiResponse<TaskCountResult>(null, LSError(ResourceHelper.getString(context(), R.string.error_string_something_went)))
        publish(errorResponse)
    }

    override fun load() {
        notifyLoading(true)

        val cached = response
        // A response is reused only when it has data and no error, and the listener then gets it
        // at once without a network call.
        if (cached?.error == null && cached?.data != null) {
            state = LoadState.FETCHED
            notifyLoading(false)
            publish(cached)
            return
        }

        // A stored response with neither data nor error triggers a fetch only while state is still
        // IDLE.
        if (state == LoadState.IDLE || cached == null || cached.error != null) {
            fetchData()
        }
    }

    private fun fetchData() {
        state = LoadState.FETCHING
        // Each call makes a new IO scope and overwrites job with the coroutine just launched.
        job = CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            try {
                val result = createRequest().fetch().result()
                publishResult(result)
            } catch (e: Exception) {
                // Failures while building or running the request become an error response, so the
                // listener receives a result either way.
                publishResult(ApiResponse<TaskCountResult>(null, LSError(ResourceHelper.getString(context(), R.string.error_string_something_went))))
            }
        }
    }

    private suspend fun publishResult(result: ApiResponse<TaskCountResult>) {
        // Runs the state change and listener callbacks on the main thread, and swallows exceptions
        // thrown by the listener.
        withContext(Dispatchers.Main) {
            try {
                state = LoadState.FETCHED
                notifyLoading(false)
                publish(result)
            } catch (e: Exception) {
            }
        }
    }

    private fun notifyLoading(isLoading: Boolean) {
        listener()?.onLoadingChanged(isLoading)
    }

    private fun publish(result: ApiResponse<TaskCountResult>?) {
        // The result is stored before the listener is told, so a later load() can serve it.
        response = result
        listener()?.onResult(result)
    }

    override fun onComplete() {
        // Refetches even when a successful response is already stored.
        notifyLoading(true)
        applyOverdueCounter()
        fetchData()
    }

    private fun applyOverdueCounter() {
        // Without a presetName no range is parsed, so the when below matches nothing and no event
        // is logged.
        val range = if (presetName != null) {
            DateRangeProvider().parseRange(transactionKey(), presetName)
        } else {
            null
        }
        if (category == TaskCategory.Overdue) {
            // Only these six preset labels log an event; any other preset, or a null range, logs
            // nothing.
            when (range?.preset) {
                "Today" -> AnalyticsTracker.getInstance().logEvent("Casa_overduetaskcounter_today", "")
                "Yesterday" -> AnalyticsTracker.getInstance().logEvent("Casa_overduetaskcounter_yesterday", "")
                "Last Month" -> AnalyticsTracker.getInstance().logEvent("Casa_overduetaskcounter_lastmonth", "")
                "Last 7 Days" -> AnalyticsTracker.getInstance().logEvent("Casa_overduetaskcounter_last7days", "")
                "Custom" -> AnalyticsTracker.getInstance().logEvent("Casa_overduetaskcounter_custom", "")
                "Last Year" -> AnalyticsTracker.getInstance().logEvent("Casa_overduetaskcounter_lastyear", "")
            }
        }
    }

    private fun createRequest(): TaskCountRequest {
        // Writes the date range onto the shared fetcher, so each request uses the preset as it
        // stands now.
        fetcher.date = DateRangeProvider().toFromToDate(transactionKey(), presetName)
        return TaskCountRequest(context()!!, fetcher)
    }

    fun openTaskList() {
        // A null presetName falls back to "Today".
        var range = DateRangeProvider().rangeFor(transactionKey(), presetName ?: "Today")

        var date: FromToDate? = null
        if (range.preset == "Custom") {
            val start: Date = DateUtils.parse(range.getStartDate(), "yyyy-MM-dd")
            val end: Date = DateUtils.parse(range.getEndDate(), "yyyy-MM-dd")

            val ifBefore = start.time
            // The end date, parsed as a calendar day, is moved to 23:59:59 in the default time
            // zone, so the whole last day falls inside the range.
            val calendar = Calendar.getInstance()
            calendar.time = Date(end.time)
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            val ifAfter = calendar.time.time
            date = FromToDate()
            date.start = ifBefore
            date.end = ifAfter
        } else {
            val dateRange: DateRange = range
            date = DateUtils.fromPreset(dateRange.preset)
        }
        if (date == null) {
            Toast.makeText(context(), ResourceHelper.getString(context(), R.string.error_string_something_went), Toast.LENGTH_SHORT).show()
        }

        val taskListPage = Intent(context(), TaskListActivity::class.java)
        // The overdue branch sets only_overdue and include_overdue true; the other sets
        // only_pending and include_overdue false.
        if (category == TaskCategory.Overdue) {
            taskListPage.putExtra("intent_extra_task_types", fetcher.taskTypes())
            taskListPage.putExtra("include_overdue", true)
            taskListPage.putExtra("only_overdue", true)
            taskListPage.putExtra("title", title())
        } else {
            taskListPage.putExtra("intent_extra_task_types", fetcher.taskTypes())
            taskListPage.putExtra("include_overdue", false)
            taskListPage.putExtra("title", title())
            taskListPage.putExtra("only_pending", true)
        }
        // The cast selects the Parcelable overload of putExtra, and a null date is stored as a
        // null extra.
        taskListPage.putExtra("date_range", date as Parcelable?)

        context()?.startActivity(taskListPage)
    }
}
