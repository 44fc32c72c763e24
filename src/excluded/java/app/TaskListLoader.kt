package app

import android.content.Intent
import android.widget.Toast
import com.brilerel.app.globals.FromToDate
import com.brilerel.app.models.LSError
import com.brilerel.app.models.MyTask
import com.brilerel.app.models.homepages.DateRange
import com.brilerel.app.taskv2.details.TaskDetailsActivityV2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coordinates fetching and presenting of a tasks list, delegating
 * UI updates to a [WidgetView].
 */
class TaskListLoader(
    widgetIdentifier: String,
    private val taskCountFetch: TaskCountFetch,
    val filterLabel: String?
) : WidgetPresenter(widgetIdentifier), TaskClickListener, WebViewCallback {

    /** Represents the state of the tasks data. */
    var state: FetchState = FetchState.IDLE

    /** Latest fetched tasks or an error. */
    var taskResult: Resource<List<MyTask>>? = null
        private set

    /** Coroutine job for an in-flight task load. */
    private var job: Job? = null

    /** Handles any coroutine exceptions by surfacing an error result. */
    private inner class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Any uncaught coroutine failure becomes an error Resource so the widget shows a message
         * instead of staying blank.
         */
        override fun handleException(ctx: CoroutineContext, exception: Throwable) {
            postResult(
                Resource(null, LSError(
                    ResourceUtils.getString(context(), 2131888209)
                ))
            )
        }
    }
    /** Exception handler for coroutines. */
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler.Key)

    /**
     * Starts at -1, meaning no request has been issued yet.
     */
    private var lastRequestId = -1

    /** Category of tasks, e.g. Overdue. */
    var category: TaskCategory? = null

    /** Associated date range for the category. */
    var dateRange: DateRange? = null

    override fun widgetType(): WidgetType
            = WidgetType.TASK_LIST

    /**
     * Determines if a data fetch is needed, fetching only when necessary.
     */
    override fun loadIfNeeded() {
        notifyLoading(true)
        // A cached successful result is shown again without refetching; an error result never
        // short-circuits here.
        if (taskResult?.error() == null &&
            taskResult?.data() != null) {
            state = FetchState.FETCHED
            postResult(taskResult)
            return
        }
        // Skips fetching when not IDLE and a non-error result exists; a result that holds an
        // error, or no result, leads to loadTasks.
        if (state != FetchState.IDLE && taskResult != null && taskResult?.error() == null) {
            // Still processing or no error to report—skip network fetch
            return
        }
        loadTasks()
    }

    private fun notifyLoading(loading: Boolean) {
        widgetView()?.showLoading(loading)
    }

    private fun postResult(info: Resource<List<MyTask>>?) {
        taskResult = info
        widgetView()?.showResult(info)
    }

    /** Opens a full-screen list of tasks after resolving date range. */
    fun openTaskList() {
        val df = DateRangeResolver()
        val selectedItem = widgetIdentifier()
        val selectedDateRange = df.resolveRange(selectedItem, filterLabel ?: "Today")
        // For a custom range the end date is pushed to 23:59:59 of that day so tasks due during
        // the last day are included; a range of 2024-01-01 to 2024-01-01 covers the whole day.
        val dateRange = if (selectedDateRange.label() == "Custom") {
            val start = CommonUtils.parseDate(selectedDateRange.startDate(), "yyyy-MM-dd")
                .time
            CommonUtils.parseDate(selectedDateRange.endDate(), "yyyy-MM-dd")
                .let { d ->
                    Calendar.getInstance().apply { time = Date(d.time) }
                }.apply {
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                }
                .time.time
                .let { end -> FromToDate().apply { setFromDate(start); setToDate(end) } }
        } else {
            CommonUtils.getFromToDate(selectedDateRange.label())
        }
        // A null range only shows a toast; the list still opens with a null date_range extra.
        if (dateRange == null) {
            Toast.makeText(
                context(),
                ResourceUtils.getString(context(), 2131888209),
                Toast.LENGTH_SHORT
            ).show()
        }
        val taskIntent = Intent(context(), TaskListActivity::class.java).apply {
            // Overdue lists set only_overdue, other categories set only_pending; include_overdue
            // follows the same split.
            if (category == TaskCategory.Overdue) {
                putExtra("include_overdue", true)
                putExtra("only_overdue", true)
                putExtra("title", titleText())
                putExtra("intent_extra_task_types", taskCountFetch.taskTypes())
            } else {
                putExtra("include_overdue", false)
                putExtra("title", titleText())
                putExtra("only_pending", true)
                putExtra("intent_extra_task_types", taskCountFetch.taskTypes())
            }
            putExtra("date_range", dateRange)
        }
        // context() must be non-null here or this throws.
        context()!!.startActivity(taskIntent)
    }

    /** Launches the details screen for a tapped task. */
    override fun onTaskClick(myTask: MyTask) {
        val intent = Intent(context(), TaskDetailsActivityV2::class.java).apply {
            putExtra("intent_extra_task", myTask)
        }
        context()!!.startActivity(intent)
    }

    /**
     * Initiates a fetch request to obtain tasks for the specified time range.
     */
    fun loadTasks() {
        notifyLoading(true)
        state = FetchState.FETCHING
        // The previous job is cancelled, so only the latest call posts its result.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                // The request runs on the IO dispatcher; only delivery switches to Main, because
                // widget views must be touched there.
                val info = createRequest().execute().result()
                // A failed fetch is delivered as an error result, which ends FETCHING and
                // hides the loading indicator.
                deliverOnMain(info)
            } catch (e: Exception) {
                deliverOnMain(
                    Resource(null, LSError(
                        ResourceUtils.getString(context(), 2131888209)
                    ))
                )
            }
        }
    }

    private suspend fun deliverOnMain(info: Resource<List<MyTask>>?) = withContext(Dispatchers.Main) {
        try {
            // State becomes FETCHED even when info holds an error, so loadIfNeeded will then
            // refetch because the stored result has an error.
            state = FetchState.FETCHED
            notifyLoading(false)
            postResult(info)
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    private fun createRequest(): TaskListRequest {
        val dateRange = DateRangeResolver()
            .resolveFromToDate(widgetIdentifier(), filterLabel)
        // The date range is applied to the shared taskCountFetch before the request is built, so
        // the request reads the current widget filter.
        taskCountFetch.applyDateRange(dateRange)
        return TaskListRequest(context()!!, taskCountFetch)
    }

    override fun onComplete() {
        notifyLoading(true)
        // Analytics are sent before reloading so every completion records the category and range,
        // even if the load fails.
        trackTaskList()
        loadTasks()
    }

    /** Sends analytics event based on selected task category and range. */
    private fun trackTaskList() {
        // With no filterLabel the range is null and no event is sent.
        val range = filterLabel?.let {
            DateRangeResolver().findRange(widgetIdentifier(), it)
        }
        if (category == TaskCategory.Overdue) {
            // Only the listed labels produce events; any other overdue label is silently skipped.
            when (range?.label()) {
                "Today" -> AnalyticsTracker.getInstance().trackEvent("Casa_overduetasklist_today", "")
                "Yesterday" -> AnalyticsTracker.getInstance().trackEvent("Casa_overduetasklist_yesterday", "")
                "Last 7 Days" -> AnalyticsTracker.getInstance().trackEvent("Casa_overduetasklist_last7days", "")
                "Last Month" -> AnalyticsTracker.getInstance().trackEvent("Casa_overduetasklist_lastmonth", "")
                "Last Year" -> AnalyticsTracker.getInstance().trackEvent("Casa_overduetasklist_lastyear", "")
                "Custom" -> AnalyticsTracker.getInstance().trackEvent("Casa_overduetasklist_custom", "")
            }
        } else {
            when (range?.label()) {
                "Tomorrow" -> AnalyticsTracker.getInstance().trackEvent("Casa_pendingtasklist_tomorrow", "")
                "This Week" -> AnalyticsTracker.getInstance().trackEvent("Casa_pendingtasklist_thisweek", "")
                "This Month" -> AnalyticsTracker.getInstance().trackEvent("Casa_pendingtasklist_thismonth", "")
                "Custom" -> AnalyticsTracker.getInstance().trackEvent("Casa_pendingtasklist_custom", "")
                else -> { /* no-op */}
            }
        }
    }
}
