/*
 * Fetches task counts for a dashboard widget on a background coroutine and keeps the last
 * ApiResult. Loading changes and results go to loadListener on the main thread. refresh either
 * replays the cached result or calls fetchData, which builds a TaskCountLoader from the stored
 * date range. The result then comes back through fetchResult or the exception handler. onComplete
 * from the web view callback always refetches. openTaskList turns the same stored range into a
 * FromToDate and starts TaskListActivity with extras that depend on listType.
 */
package o

import android.content.Intent
import android.widget.Toast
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

class TaskListViewModel(
    widgetIdentifier: String,
    private val taskCountFetcherData: TaskCountFetcher,
    val filterKey: String?
) : BaseTaskListModel(widgetIdentifier), WebViewCallback {

    /**
     * Moves from IDLE to FETCHING when a fetch starts and to FETCHED when it ends, whether or not
     * it failed.
     */
    var loadState: LoadState = LoadState.IDLE
    private var job: Job? = null
    var listType: TaskListType? = null
    /**
     * The last result delivered; refresh replays it instead of fetching while it has data and no
     * error.
     */
    var result: ApiResult<TaskCountData>? = null
    var selectedIndex = -1
    var dateRange: DateRange? = null

    /**
     * Turns any load failure into a result with no data and a generic error message read from
     * resources, so listeners always receive an ApiResult rather than an exception.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                val error = LSError(
                    ResourceHelper.getString(
                        widgetContext(),
                        R.string.k_initial_load_task_list_plugin_error_msg
                    )
                )
                val result = ApiResult<TaskCountData>(null, error)
                setResult(result)
            }
        }

    override fun label(): ScreenLabel {
        return ScreenLabel.LABEL
    }

    /**
     * There are three outcomes. Cached data without an error is redelivered as FETCHED. A non-idle
     * state with a non-null, error-free result that has no data returns without fetching. Anything
     * else, including an error result or a first call, starts a new fetch.
     */
    override fun refresh() {
        setLoading(true)
        if (result?.error == null) {
            if (result?.data != null) {
                loadState = LoadState.FETCHED
                setResult(result)
                return
            }
        }
        // Reaching here means no cached data is usable; a result holding an error fails the check
        // below and is fetched again.
        if (loadState != LoadState.IDLE) {
            if (result != null && result?.error == null) {
                return
            }
        }
        fetchData()
    }

    private fun setLoading(loading: Boolean) {
        loadListener?.onLoadingChanged(loading)

    }

    private fun setResult(result: ApiResult<TaskCountData>?) {
        this.result = result;
        loadListener?.onResult(result)
    }

    /**
     * Unlike refresh, this ignores the cached result and always fetches again.
     */
    override fun onComplete() = fetchData()


    private fun fetchData() {
        setLoading(true)
        loadState = LoadState.FETCHING
        // Loading runs on the IO dispatcher; a failure inside the block is passed to the
        // exception handler on the main thread, which reports the generic load error as the result.
        job = CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            try {
                val loader = createLoader()
                // load() runs on the IO thread; only delivery of the result switches to Main,
                // inside fetchResult.
                val result = loader.source.load()
                fetchResult(result)
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    // State and the loading flag are settled before the error result is delivered,
                    // so listeners see loading turned off first.
                    loadState = LoadState.FETCHED
                    setLoading(false)
                    exceptionHandler.handleException(coroutineContext, ex)
                }
            }
        }
    }

    private suspend fun fetchResult(result: ApiResult<TaskCountData>) {
        withContext(Dispatchers.Main) {
            // Exceptions thrown by the listener while it handles the result are swallowed, and the
            // state stays FETCHED.
            try {
                loadState = LoadState.FETCHED
                setLoading(false)
                setResult(result)
            } catch (ex: Exception) {

            }
        }
    }

    private fun createLoader(): TaskCountLoader {
        val dateRangeStore = DateRangeProvider()

        // The range is looked up per widget through cacheKey() and narrowed by filterKey, then
        // written into the shared fetcher data that the loader reads.
        val fromToDate = dateRangeStore.toFromToDate(cacheKey(), filterKey)
        taskCountFetcherData.dateRange = fromToDate
        // A null widget context throws here, and the catch in fetchData reports that as a load
        // error.
        return TaskCountLoader(widgetContext()!!, taskCountFetcherData)
    }

    fun openTaskList() {
        val dateRangeStore = DateRangeProvider()
        val defaultRange = dateRangeStore.toDateRange(cacheKey(), filterKey)
        var range: FromToDate? = null
        // A Custom range is built from stored yyyy-MM-dd strings; every other type is converted by
        // DateHelper.fromType.
        if (defaultRange.type == "Custom") {
            val startTime = DateHelper.parse(defaultRange?.startDate, "yyyy-MM-dd").time
            val endTime = DateHelper.parse(defaultRange?.endDate, "yyyy-MM-dd").time
            val c = Calendar.getInstance()
            c.time = Date(endTime)
            // Moves the end to the last second of its day, so an end day parsed as 00:00:00
            // becomes 23:59:59 and tasks anywhere on that day are included; the start stays at
            // midnight.
            c[Calendar.HOUR_OF_DAY] = 23
            c[Calendar.MINUTE] = 59
            c[Calendar.SECOND] = 59
            val rangeForEndTime = c.time.time
            range = FromToDate()
            range.from = startTime
            range.to = rangeForEndTime
        } else {
            range = DateHelper.fromType(defaultRange.type)
        }

        // Without a range, only a short toast with the load error text is shown; the intent below
        // is still built and started.
        if (range == null)
            Toast.makeText(
                widgetContext(),
                ResourceHelper.getString(widgetContext(), R.string.k_initial_load_task_list_plugin_error_msg),
                Toast.LENGTH_SHORT
            ).show()

        val context = widgetContext()
        val taskListIntent = Intent(context, TaskListActivity::class.java)

        // Overdue lists ask for only overdue tasks, while every other list type excludes overdue
        // ones and asks for only pending tasks; both carry the task types and the title.
        if (listType == TaskListType.Overdue) {
            taskListIntent.putExtra(
                "intent_extra_task_types",
                taskCountFetcherData.taskTypes
            )
            taskListIntent.putExtra("include_overdue", true)
            taskListIntent.putExtra("only_overdue", true)
            taskListIntent.putExtra("title", title)
        } else {
            taskListIntent.putExtra(
                "intent_extra_task_types",
                taskCountFetcherData.taskTypes
            )
            taskListIntent.putExtra("include_overdue", false)
            taskListIntent.putExtra("title", title)
            taskListIntent.putExtra("only_pending", true)
        }
        taskListIntent.putExtra("date_range", range)
        // Throws if the widget context is null at this point.
        context!!.startActivity(taskListIntent)

    }
}
