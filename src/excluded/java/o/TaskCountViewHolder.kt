/*
 * Shows a task-count card that moves between loading, counts, a detail message and an error view,
 * driven by the bound item's load state. bind either shows the spinner or replays the item's last
 * result through onResult. onResult stores the overdue, today and pending counts and renders them,
 * or switches to a failure layout. Each show/hide helper toggles its own group of views, and the
 * state methods call them in an order that leaves one group showing. Click handlers open the task
 * list, refresh the item, or call its reload.
 */
package o

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity

class TaskCountViewHolder(private val binding: TaskCountBinding) : BaseViewHolder(binding.root) {
    private var item: TaskCountItem? = null
    private var result: ApiResult<TaskCount>? = null
    private var overdueValue: CountValue? = null
    private var todayValue: CountValue? = null
    private var pendingValue: CountValue? = null

    override fun bind(context: Context, widget: BaseWidget) {
        item = widget as TaskCountItem
        binding.item = item
        val loadState = item!!.loadState()
        // FETCHING only shows the spinner, and IDLE also starts a refresh. Any other state clears
        // the content groups and replays lastResult synchronously.
        when (loadState) {
            LoadState.FETCHING -> showLoading(true)
            LoadState.IDLE -> {
                showLoading(true)
                item!!.refresh()
            }
            else -> {
                setDetailVisible(false)
                setHeaderVisible(false)
                showLoading(false)
                onResult(item!!.lastResult())
            }
        }
        bindActions()
    }

    /**
     * A null result, or one carrying an error, leads to the failure layout. A non-ApiResult value
     * is ignored, and any exception thrown while rendering is swallowed, leaving whatever views
     * were already switched.
     */
    override fun onResult(result: Any?) {
        try {
            if (result == null || result is ApiResult<*>) {
                this.result = result as ApiResult<TaskCount>?
                if (this.result != null && this.result?.getError() == null) {
                    overdueValue = this.result?.getData()?.overdue()
                    todayValue = this.result?.getData()?.today()
                    pendingValue = this.result?.getData()?.pending()
                    // The header is made visible before the counts are written into it.
                    updateCounts(false)
                    renderCounts(overdueValue, todayValue, pendingValue)
                    return
                }
                updateCounts(true)
            }
        } catch (ignored: Exception) {
        }
    }

    private fun updateCounts(errorState: Boolean) {
        showLoading(false)
        // With a network available, the failure shows as the error view. Without one, the detail
        // container is shown instead.
        if (errorState) {
            if (Validator.isNetworkAvailable(item?.context())) {
                setHeaderVisible(false)
                setDetailVisible(false)
                showError(true)
                return
            }
            setHeaderVisible(false)
            // showError(false) must run before setDetailVisible(true) because both toggle the
            // retry button; in the reverse order retry would end up hidden.
            showError(false)
            setDetailVisible(true)
            return
        }
        showError(false)
        setDetailVisible(false)
        setHeaderVisible(true)
    }

    /**
     * Showing the spinner also hides the header count. Hiding the spinner shows the count again,
     * and the state methods may hide it afterwards.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            showError(false)
            setDetailVisible(false)
            setHeaderVisible(false)
            binding.loading.setVisibility(View.VISIBLE)
            binding.loading.start()
            binding.headerCount.setVisibility(View.GONE)
            return
        }
        binding.loading.setVisibility(View.GONE)
        binding.loading.stop()
        binding.headerCount.setVisibility(View.VISIBLE)
    }

    private fun renderCounts(o: CountValue?, i: CountValue?, p: CountValue?) {
        // The overdue count is the total and is asserted non-null. A missing value throws here,
        // and onResult catches it.
        val total = o?.count()!!
        binding.headerCount.setText(formatCount(i?.count()))
        binding.titleText.setText(item?.title())
        // Pending tasks are shown as "<pending> / Out of <total>"
        if (item?.state() == TaskStatus.Pending) {
            binding.headerCount.setText(formatCount(p?.count()))
            binding.pendingLabel.setText("Out of " + total)
        }
    }

    private fun bindActions() {
        // Listeners are reassigned on every bind, and each lambda captures this holder.
        binding.headerLayout.setOnClickListener { openDetails(this) }
        binding.retry.setOnClickListener { refreshFromView(this) }
        binding.detailButton.setOnClickListener { reloadItem(this) }
    }

    private fun openDetails(holder: TaskCountViewHolder) {
        holder.openTaskList()
    }

    private fun refreshFromView(holder: TaskCountViewHolder) {
        holder.reload()
    }

    /**
     * The retry button clears the views and calls refresh, while the detail button calls the
     * item's reload instead.
     */
    private fun reloadItem(holder: TaskCountViewHolder) {
        holder.item?.reload()
    }

    /**
     * Every content group is hidden, but the spinner is not started here.
     */
    private fun reload() {
        setDetailVisible(false)
        setHeaderVisible(false)
        showError(false)
        item?.refresh()
    }

    /**
     * The item's context must be a FragmentActivity and the item must implement WebViewCallback.
     * The start date and state are asserted non-null, and the end date is passed on unasserted.
     */
    private fun openTaskList() {
        val dateBuilder = FromToDateBuilder()
        val dates = dateBuilder.build(item?.startDate()!!, item?.endDate())
        val rangeBuilder = FromToDateBuilder()
        val dateRange = rangeBuilder.buildRange(item?.startDate()!!, item?.endDate())
        val fragmentManager = (item?.context() as FragmentActivity).supportFragmentManager
        val navigator = TaskListNavigator(
            item?.context()!!,
            fragmentManager,
            item?.startDate()!!,
            dates,
            dateRange,
            item!! as WebViewCallback,
            item?.state()!!
        )
        navigator.navigate()
    }

    private fun setDetailVisible(visible: Boolean) {
        if (visible) {
            binding.detailContainer.setVisibility(View.VISIBLE)
            binding.retry.setVisibility(View.VISIBLE)
            binding.detailText.setText(item?.title())
            binding.detailText.setVisibility(View.VISIBLE)
            return
        }
        binding.detailContainer.setVisibility(View.GONE)
        binding.retry.setVisibility(View.GONE)
        binding.detailText.setVisibility(View.GONE)
    }

    private fun setHeaderVisible(visible: Boolean) {
        if (visible) {
            binding.titleText.setText(item?.title())
            binding.headerCount.setVisibility(View.VISIBLE)
            binding.pendingLabel.setVisibility(View.VISIBLE)
            binding.headerLayout.setVisibility(View.VISIBLE)
            return
        }
        // Hiding the header also blanks the title text, which the show branch restores from the
        // item.
        binding.titleText.setText("")
        binding.pendingLabel.setVisibility(View.GONE)
        binding.headerCount.setVisibility(View.GONE)
        binding.headerLayout.setVisibility(View.GONE)
    }

    private fun showError(show: Boolean) {
        if (show) {
            binding.errorText.setText(item?.title())
            binding.errorView.setVisibility(View.VISIBLE)
            binding.retry.setVisibility(View.VISIBLE)
            return
        }
        binding.errorView.setVisibility(View.GONE)
        binding.retry.setVisibility(View.GONE)
    }

    /**
     * A null count becomes "0" and any value above 99 is capped, so 7 gives "7" and 150 gives
     * "99+".
     */
    private fun formatCount(count: Int?): String {
        if (count == null) {
            return "0"
        }
        return if (count > 99) "99+" else count.toString()
    }
}
