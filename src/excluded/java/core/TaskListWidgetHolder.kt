/*
 * Binds a task-list widget to its views and switches the card between loading, error, empty and
 * list displays. bind picks the display from the widget's load state: while fetching it only shows
 * the spinner, when idle it also starts loading, and otherwise it renders the stored result
 * through onResult. onResult turns a null or failed result into the retry or empty display, chosen
 * by network state, and a successful one into a list of at most three rows. Clicks are handed back
 * to the widget, which must be bound first because every handler reads it.
 */
package core

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilerel.app.common.pojo.Result
import com.brilerel.app.models.MyTask

class TaskListWidgetHolder(private val binding: ItemTaskBinding) : ApiWidgetHolder(binding.root) {

    /**
     * Last result and task list passed to onResult; both stay null until a result arrives.
     */
    private var mResult: Result<List<MyTask>?>? = null
    /**
     * Set on each bind; the listeners, showError and showRetry read it, so none of them may run
     * before bind.
     */
    private lateinit var taskListWidget: TaskListWidget
    private var mTasks: List<MyTask>? = null


    override fun bind(context: Context, baseWidget: BaseWidget) {

        taskListWidget = baseWidget as TaskListWidget

        binding.title.text = taskListWidget.title
        binding.subtitle.text = taskListWidget.title

        when (taskListWidget.state) {
            LoadState.FETCHING -> showLoading(true)
            LoadState.IDLE -> {
                showLoading(true)
                // The spinner stays up until the widget's load delivers a result, at which point
                // onResult replaces it.
                taskListWidget.loadData()
            }
            else -> {
                showEmptyState(false)
                showDataLayout(false)
                showLoading(false)

                onResult(taskListWidget.tasks)
            }
        }

        // setOnClickListener replaces any earlier listener, so a rebound holder acts only on its
        // current widget.
        setupListeners()
    }

    private fun setupListeners() {
        binding.button.setOnClickListener { refreshWidget() }

        binding.retryButton.setOnClickListener { refreshWidget() }

        binding.list.setOnClickListener { onCreateTaskClick() }

        binding.more.setOnClickListener { openTasks() }
    }

    private fun openTasks() {
        // The widget's start and end are turned into both a date map and a range, and both are
        // passed to the opener.
        val dateMap = DateRangeHelper().getFromToDate(taskListWidget.start, taskListWidget.end)
        val fromToDate = DateRangeHelper().getDateRange(taskListWidget.start, taskListWidget.end)
        // mContext must be a FragmentActivity and category must be non-null, or the cast or !!
        // throws.
        val supportFragmentManager = (taskListWidget.mContext as FragmentActivity).supportFragmentManager

        TaskListOpener(taskListWidget.mContext!!, supportFragmentManager, taskListWidget.start, dateMap, fromToDate, taskListWidget as TaskListCallback, taskListWidget.category!!).open()
    }

    private fun refreshWidget() {
        taskListWidget.refresh()
    }

    private fun onCreateTaskClick() {
        taskListWidget.onCreateClick()
    }

    override fun onResult(result: Any?) {
        try {
            // Only null or a Result is handled; any other value leaves the views as they are.
            if (result == null || result is Result<*>) {
                mResult = result as Result<List<MyTask>?>?
                if (mResult != null && mResult?.error == null) {
                    mTasks = mResult?.data
                    showError(false)
                    showTasks(mTasks)
                } else {
                    showError(true)
                }
            }
        } catch (e1: Exception) {
        }

    }

    private fun showError(mIsError: Boolean) {
        showLoading(false)
        if (mIsError) {
            // With an error, a connected device gets the retry view, while an offline one gets the
            // empty text.
            if (NetworkUtil.isOnline(taskListWidget.mContext)) {
                showDataLayout(false)
                showEmptyState(false)
                showRetry(true)
            } else {
                showDataLayout(false)
                showRetry(false)
                showEmptyState(true)
            }
        } else {
            showRetry(false)
            showEmptyState(false)
            showDataLayout(true)
        }
    }

    private fun showTasks(tasks: List<MyTask>?) {
        if (tasks != null && !tasks.isEmpty()) {
            // Set layout manager
            binding.empty.visibility = View.GONE
            binding.recycler.layoutManager = LinearLayoutManager(taskListWidget.mContext)
            binding.recycler.visibility = View.VISIBLE
            binding.list.visibility = View.VISIBLE
            // Set adapter on items
            binding.recycler.adapter = MyTasksRecyclerViewAdapter(taskListWidget.mContext!!, tasks, countTasks(tasks), taskListWidget as TaskItemListener)

            updateMoreVisibility(tasks)
        } else {
            binding.empty.visibility = View.VISIBLE
            binding.recycler.visibility = View.VISIBLE
            binding.recycler.adapter = null
            binding.list.visibility = View.GONE
        }
    }

    private fun countTasks(tasks: List<MyTask>): Int {
        // For example, 5 tasks give 3 rows and 2 tasks give 2 rows.
        return if (tasks.size <= 3) tasks.size else 3
    }

    private fun updateMoreVisibility(tasks: List<MyTask>) {
        // Shown only when some tasks did not fit: 5 tasks show it, while exactly 3 hide it.
        if (tasks.size > 3) {
            binding.list.visibility = View.VISIBLE
        } else {
            binding.list.visibility = View.GONE
        }
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            showEmptyState(false)
            showRetry(false)
            showDataLayout(false)
            binding.progress.visibility = View.VISIBLE
            binding.progress.start()
            // Hiding content here is undone only by showLoading(false), so every result path calls
            // that first.
            binding.content.visibility = View.GONE
        } else {
            binding.progress.visibility = View.GONE
            binding.progress.stop()
            binding.content.visibility = View.VISIBLE
        }
    }

    private fun showEmptyState(show: Boolean) {
        if (show) {
            binding.emptyText.visibility = View.VISIBLE
        } else {
            binding.emptyText.visibility = View.GONE
        }
    }

    private fun showRetry(show: Boolean) {
        if (show) {
            // The retry summary repeats the widget title.
            binding.summary.text = taskListWidget.title
            binding.retry.visibility = View.VISIBLE

        } else {
            binding.retry.visibility = View.GONE
        }
    }

    private fun showDataLayout(show: Boolean) {
        if (show) {
            binding.dataLayout.visibility = View.VISIBLE
        } else {
            binding.dataLayout.visibility = View.GONE
        }
    }
}
