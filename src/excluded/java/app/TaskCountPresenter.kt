/*
 * Presents a task count in a speedometer widget, loading it in the background and caching the last
 * result. load either republishes the cached result or calls fetch. fetch builds a
 * TaskCountRequest for the configured date range, runs it on IO, and hands the result to
 * loadClientInfo on the main thread. onComplete forces a fresh fetch and logs analytics.
 * openTaskList turns the same date range into a FromToDate and starts TaskListActivity with extras
 * chosen by taskType.
 */
package app

import android.content.Intent
import android.widget.Toast
import com.brilerel.app.R
import com.brilerel.app.globals.FromToDate
import com.brilerel.app.models.LSError
import com.brilerel.app.models.homepages.DateRange
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskCountPresenter(widgetIdentifier : String, private val taskCountFetch: TaskCountFetch, val rangeKey : String?) : WidgetPresenter(widgetIdentifier), WebViewCallback {

    var taskType : TaskCategory? = null
    override fun widgetType(): WidgetType? = WidgetType.SPEEDOMETER

    /**
     * Cached last published result. It is read by load to decide between republishing and fetching
     * again.
     */
    var clientInfo: Resource<TaskCount>? = null
    var loadState = LoadState.IDLE
    /**
     * Kept so that each new fetch can cancel the one before it.
     */
    private var fetchJob: Job? = null
    var dateRange : DateRange? = null
    var selectedIndex = -1

    override fun load() {
        notifyLoading(true)
        // Reuse a successful result; fetch again when idle, when nothing is loaded yet or when the last load failed.
        if (clientInfo?.error() == null && clientInfo?.data() != null) {
            loadState = LoadState.FETCHED
            notifyLoading(false)
            publishInfo(clientInfo)
        } else if (loadState == LoadState.IDLE || clientInfo == null || clientInfo?.error() != null) {
            fetch()
        }
    }

    /**
     * Each call cancels the previous IO coroutine and starts a new one, so only the latest result
     * is published.
     */
    private fun fetch() {
        // Set before launching. load checks this state when deciding whether to fetch again.
        loadState = LoadState.FETCHING

        fetchJob?.cancel()
        fetchJob = CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            try {
                // Exceptions thrown inside the request are caught here and published as an
                // error result. Only failures outside this try reach exceptionHandler.
                loadClientInfo(createRequest().execute().result())
            } catch (e: Exception) {
                // The error text comes from the localized casa_LS_ERROR string rather than the
                // exception message.
                loadClientInfo(Resource(null, LSError(appContext().localizedString(R.string.casa_LS_ERROR))))
            }
        }
    }

    private suspend fun loadClientInfo(result: Resource<TaskCount>?) {
        // Listener callbacks run on the main thread. An exception thrown by the listener is
        // swallowed, so loadState is still set to FETCHED.
        withContext(Dispatchers.Main) {
            try {
                loadState = LoadState.FETCHED
                notifyLoading(false)
                publishInfo(result)
            } catch (e: Exception) {
            }
        }
    }

    private fun notifyLoading(loading: Boolean) {
        listener()?.showLoading(loading)
    }

    private fun publishInfo(result: Resource<TaskCount>?) {
        // Caching happens before notifying, so a later load sees this result even if the listener
        // is gone.
        this.clientInfo = result
        listener()?.showTaskCount(result)
    }

    /**
     * Always refetches, bypassing the cache check that load performs.
     */
    override fun onComplete() {
        notifyLoading(true)
        trackTaskType()
        fetch()
    }

    private fun trackTaskType() {
        // The range is resolved only when rangeKey is non-null. With a null key the label is null
        // and nothing is logged.
        val dateRange = rangeKey?.let { DateRangeProvider().findDateRange(widgetConfig(), it) }
        // Overdue counters log no range event, and the "Today" label and any unlisted label also
        // log nothing.
        if (taskType != TaskCategory.Overdue) {
            when(dateRange?.label()) {
                "Today" ->{ }
                "Tomorrow" -> AnalyticsLogger.instance().logEvent("Casa_p_ccounter_tomorrow", "")
                "This Week" -> AnalyticsLogger.instance().logEvent("Casa_p_ccounter_thisweek", "")
                "This Month" -> AnalyticsLogger.instance().logEvent("Casa_p_ccounter_thismonth", "")
                "Custom" -> AnalyticsLogger.instance().logEvent("Casa_p_ccounter_custom", "")
            }
        }
    }

    private fun createRequest(): TaskCountRequest {
        // The date range on taskCountFetch is recomputed from the current widget config on every
        // request.
        taskCountFetch.setDateRange(DateRangeProvider().fromToDate(widgetConfig(), rangeKey))
        return  (TaskCountRequest(appContext()!!, taskCountFetch))
    }

    /**
     * This handler only publishes the error. It does not change loadState or turn off the loading
     * indicator.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            publishInfo(Resource(null, LSError((appContext().localizedString(R.string.casa_LS_ERROR)))))
        }
    }

    fun openTaskList() {
        val dateRange = DateRangeProvider().dateRangeFor(widgetConfig(), rangeKey)

        var fromToDate : FromToDate?

        if( dateRange.label() == "Custom"){
            val startDat = DateHelper.parseDate(dateRange.startDate(), "yyyy-MM-dd").time
            val endDat = DateHelper.parseDate(dateRange.endDate(), "yyyy-MM-dd").time
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = Date(endDat)
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            val newTime = calendar.time.time

            fromToDate = FromToDate()
            fromToDate.setFromTime(startDat)
            fromToDate.setToTime(newTime)
        } else fromToDate = DateHelper.fromToDate(dateRange.label())

        if(fromToDate == null){
            Toast.makeText(appContext(), appContext().localizedString(R.string.casa_LS_ERROR), Toast.LENGTH_SHORT).show()
        }

        val intent = Intent(appContext(), TaskListActivity::class.java)
        // Overdue counters open only overdue tasks. Other counters exclude overdue tasks and show
        // pending and completed ones.
        if(taskType == TaskCategory.Overdue){
            intent.putExtra("intent_extra_task_types", taskCountFetch.taskTypes())
            intent.putExtra("include_overdue", true)
            intent.putExtra("only_overdue", true)
            intent.putExtra("title", title())
        }else{
            intent.putExtra("intent_extra_task_types", taskCountFetch.taskTypes())
            intent.putExtra("include_overdue", false)
            intent.putExtra("title", title())
            intent.putExtra("only_pending_and_completed", true)
        }
        intent.putExtra("date_range", fromToDate)

        appContext()!!.startActivity(intent)
    }
}
