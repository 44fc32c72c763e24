/*
 * Renders a widget as a progress bar with a text label, driven by the FuelBarWidget it is bound
 * to. bind picks a path by the widget's fetch state: it shows a loading shimmer and may start a
 * fetch, or it renders the data already held through onDataLoaded. onDataLoaded reads the total,
 * progress and other counts from a ClientInfo result and passes them to updateProgress. If the
 * result carries an exception, it switches to an error layout with a retry button. Clicks open a
 * details dialog, retry the fetch or forward to the widget.
 */
package app

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity

class FuelBarWidgetViewHolder(private val binding: WidgetTaskFuelBarBinding) : BaseWidgetViewHolder(binding.root) {

    /**
     * Set on each bind. The click handlers and the dialog read it later, so they assume bind ran
     * first.
     */
    private var widgetItem: FuelBarWidget? = null

    private var maxResult: WidgetCount? = null
    private var progressResult: WidgetCount? = null
    private var otherResult: WidgetCount? = null

    private var clientInfo: ClientInfo<CliTelemInfo>? = null
    private var state: TaskStatus? = null
    private var cachedState: Int = -1

    override fun bind(context: Context, baseWidget: BaseWidget) {
        this.widgetItem = baseWidget as FuelBarWidget
        binding.setWidget(this.widgetItem)
        // FETCHING only shows the shimmer, and IDLE also starts a fetch. Any other state renders
        // the data the widget already holds, which may be null.
        when (this.widgetItem!!.fetchState()) {
            FetchState.FETCHING -> {
                showLoading(true)
            }
            FetchState.IDLE -> {
                showLoading(true)
                this.widgetItem!!.fetchData()
            }
            else -> {
                showLoading(false)
                onDataLoaded(this.widgetItem!!.widgetData())
            }
        }
        // setOnClickListener replaces earlier listeners, so rebinding does not stack handlers.
        bindClicks()
    }

    override fun onDataLoaded(data: Any?) {
        try {
            // Data of any other type is ignored and the view stays as it is. Null clears
            // clientInfo and only hides the shimmer.
            if (data == null || data is ClientInfo<*>) {
                clientInfo = data as ClientInfo<CliTelemInfo>?
                if (clientInfo != null) {
                    if (clientInfo?.exception() == null) {
                        showState(false)
                        maxResult = clientInfo?.data()?.totalCount()
                        progressResult = clientInfo?.data()?.progressCount()
                        otherResult = clientInfo?.data()?.otherCount()
                        updateProgress(maxResult, progressResult, otherResult)
                    } else {
                        showState(true)
                    }
                } else {
                    showLoading(false)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun showState(fromCache: Boolean) {
        showLoading(false)
        // True when the result carried an exception. With a network the sub label shows, and
        // without one the label shows, each with the retry button.
        if (fromCache) {
            if (NetworkUtils.isNetworkAvailable(widgetItem?.mContext)) {
                setButtonVisible(false)
                // Order matters here: showLabel(false) hides the retry button, so
                // showSubLabel(true) must run after it. The else branch hides first and shows last
                // for the same reason.
                showLabel(false)
                showSubLabel(true)
            } else {
                setButtonVisible(false)
                showSubLabel(false)
                showLabel(true)
            }
        } else {
            // On success both labels and the retry button are hidden and the details button is
            // shown.
            showSubLabel(false)
            showLabel(false)
            setButtonVisible(true)
        }
    }

    private fun updateProgress(max: WidgetCount?, progress: WidgetCount?, other: WidgetCount?) {
        try {
            // A null max makes this throw, and the catch leaves the bar and label unchanged.
            val maxValue: Int = max?.count()!!
            binding.widgetTaskFuelBarProgress.max = maxValue
            // For a pending task the bar shows progress out of max, e.g. 4 of 10. The label takes
            // the other count (0 when absent), the max and the display name.
            if (widgetItem?.taskStatus() == TaskStatus.Pending) {
                if (progress != null) {
                    binding.widgetTaskFuelBarProgress.progress = progress.count()
                }
                binding.widgetTaskFuelBarLabel.text = ResourceUtils.getString(
                    widgetItem?.mContext,
                    2131887083,
                    formatValue(if (other != null) other.count() else null),
                    maxValue,
                    widgetItem!!.displayName()
                )
            } else {
                // Any other status fills the bar and colors the label text from index 0 up to its
                // first space.
                binding.widgetTaskFuelBarProgress.progress = max.count()
                val originalString: String = ResourceUtils.getString(
                    widgetItem?.mContext,
                    2131887082,
                    formatValue(max.count()),
                    widgetItem!!.displayName()
                )
                SpanUtils.setColoredText(
                    binding.widgetTaskFuelBarLabel, 0,
                    originalString.indexOf(" "),
                    2131100554, originalString
                )
            }
            // Runs last so it can override the bar values set above.
            fillIfEmpty(max, progress)
        } catch (e: Exception) {
        }
    }

    /**
     * A zero max would leave the bar empty, so max and progress are set to 1 to draw it full. For
     * a Pending state both counts must be zero; otherwise a zero max alone is enough.
     */
    private fun fillIfEmpty(max: WidgetCount?, progress: WidgetCount?) {
        if (state == TaskStatus.Pending) {
            if (max?.count() == 0 && progress?.count() == 0) {
                binding.widgetTaskFuelBarProgress.max = 1
                binding.widgetTaskFuelBarProgress.progress = 1
            }
        } else {
            if (max?.count() == 0) {
                binding.widgetTaskFuelBarProgress.max = 1
                binding.widgetTaskFuelBarProgress.progress = 1
            }
        }
    }

    /**
     * The shimmer and the content swap visibility, so exactly one of them shows.
     */
    override fun showLoading(loading: Boolean) {
        if (loading) {
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmer()
            binding.widgetContent.visibility = View.GONE
        } else {
            binding.shimmerLayout.visibility = View.GONE
            binding.shimmerLayout.stopShimmer()
            binding.widgetContent.visibility = View.VISIBLE
        }
    }

    private fun bindClicks() {
        binding.viewDetailsButton.setOnClickListener { openDetails() }
        binding.retryButton.setOnClickListener { onRefreshClick() }
        binding.widgetContent.setOnClickListener {
            widgetItem?.onWidgetClicked()
        }
    }

    private fun onRefreshClick() {
        widgetItem?.fetchData()
    }

    /**
     * Needs a bound widget with a non-null date filter and task status, and a context that is a
     * FragmentActivity. Otherwise a !! or the cast throws here, outside any catch.
     */
    private fun openDetails() {
        val rangeObject = DateRangeHelper().getFromToDate(
            this.widgetItem?.dateFilter()!!,
            this.widgetItem?.customDates()
        )

        val dateObject = DateRangeHelper().getDateRange(
            this.widgetItem?.dateFilter()!!,
            this.widgetItem?.customDates()
        )

        // The widget itself is passed as the dialog's WebViewCallback, so it must implement that
        // interface.
        FuelBarDetailsDialog(
            this.widgetItem?.mContext!!,
            (this.widgetItem?.mContext as FragmentActivity).supportFragmentManager,
            this.widgetItem?.dateFilter()!!,
            rangeObject,
            dateObject,
            this.widgetItem!! as WebViewCallback,
            this.widgetItem?.taskStatus()!!
        ).show()
    }

    private fun showLabel(show: Boolean) {
        if (show) {
            binding.widgetTaskFuelBarLabel.text = widgetItem?.displayName()
            binding.labelView.visibility = View.VISIBLE
            binding.retryButton.visibility = View.VISIBLE
        } else {
            binding.labelView.visibility = View.GONE
            binding.retryButton.visibility = View.GONE
        }
    }

    private fun showSubLabel(show: Boolean) {
        if (show) {
            binding.widgetTaskFuelBarLabel.text = widgetItem?.displayName()
            binding.subLabelView.visibility = View.VISIBLE
            binding.retryButton.visibility = View.VISIBLE
        } else {
            binding.subLabelView.visibility = View.GONE
            binding.retryButton.visibility = View.GONE
        }
    }

    private fun setButtonVisible(show: Boolean) {
        if (show) {
            binding.viewDetailsButton.visibility = View.VISIBLE
        } else {
            binding.viewDetailsButton.visibility = View.GONE
        }
    }

    /**
     * null becomes "0", and 7 becomes "7".
     */
    private fun formatValue(num: Int?): String {
        return (num ?: 0).toString()
    }
}
