/*
 * Binds a speedometer widget to its layout and draws a gauge of task counts on it. `bind` stores
 * the widget, wires the buttons, and picks a state from the widget's state. That state is a
 * spinner while fetching, a spinner plus a `loadData` call when idle, or a reset view otherwise.
 * `onLoaded` receives a `Result` of task counts and then either draws the gauge or falls back to
 * the no-data or no-network view. The count fields and the widget reference are shared by these
 * paths, so `bind` must run before any click or `onLoaded` call.
 */
package o

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity

class SpeedometerViewHolder(private val binding: SpeedometerBinding) :
    BaseViewHolder(binding.root) {

    /**
     * Assigned only in `bind`, and every other method reads it, so calling them before `bind`
     * throws for an uninitialized property.
     */
    private lateinit var speedOMeterWidget:SpeedOMeterWidget
    /**
     * Last result handed to `onLoaded`, with its pending, overdue and completed counts cached in
     * the three fields below.
     */
    private var taskCountResult: Result<TaskCount>? = null
    private var firstCount: Count? = null
    private var secondCount: Count? = null
    private var thirdCount: Count? = null

    override fun bind(context: Context, baseWidget: WidgetData<Any>) {
        speedOMeterWidget = baseWidget as SpeedOMeterWidget
        binding.widget = speedOMeterWidget

        setClickListeners()

        // `FETCHING` only shows the spinner, since a load is already running, while `IDLE` also
        // starts the load whose result reaches `onLoaded`.
        when (speedOMeterWidget.state) {
            WidgetState.FETCHING -> {
                showLoading(true)
            }

            WidgetState.IDLE -> {
                showLoading(true)
                speedOMeterWidget.loadData()
            }

            else -> {
                setSpeedometerVisible(false)
                setInfoVisible(false)
                showLoading(false)
                setInfoVisible(speedOMeterWidget.canChangeDateRange())
            }
        }
    }

    private fun setClickListeners() {
        binding.infoButton.setOnClickListener { openDateRange() }
        binding.actionButton.setOnClickListener { hideControls() }
        binding.speedometerView.setOnClickListener {
            speedOMeterWidget.onWidgetClick()
        }
    }

    /**
     * The action button is visible only in the no-data and no-network states, so pressing it
     * clears those overlays and requests the data again.
     */
    private fun hideControls() {
        setSpeedometerVisible(false)
        setInfoVisible(false)
        setSpeedometerActive(false)
        speedOMeterWidget.loadData()
    }

    /**
     * The casts assume `mContext` is a `FragmentActivity` and the widget implements
     * `DateRangeCallback`, and `category` must be non-null, otherwise this throws instead of
     * showing the picker.
     */
    private fun openDateRange() {
        val dateRange = DateRangeParser().getFromToDate(
            speedOMeterWidget.dateRangeType,
            speedOMeterWidget.rangeOption
        )
        val displayRange = DateRangeParser().getDateRange(
            speedOMeterWidget.dateRangeType,
            speedOMeterWidget.rangeOption
        )
        RedirectProcessor(
            context = speedOMeterWidget.mContext!!,
            fragmentManager = (speedOMeterWidget.mContext as FragmentActivity).supportFragmentManager,
            dateRangeType = speedOMeterWidget.dateRangeType,
            localDateRangeDetail = dateRange,
            tempLocalDateRange = displayRange,
            callback = speedOMeterWidget as DateRangeCallback,
            category = speedOMeterWidget.category!!
        ).show()
    }

    override fun onLoaded(data: Any?) {
        try {
            showLoading(false)
            // A null or errored result falls through to the no-data path, and any other type of
            // data is ignored without changing the view.
            if (data == null || data is Result<*>) {
                // Unchecked cast, because the element type of the `Result` cannot be checked at
                // runtime.
                taskCountResult = data as Result<TaskCount>?
                if (taskCountResult != null && taskCountResult?.error == null) {
                    firstCount=taskCountResult?.data?.pending
                    secondCount= taskCountResult?.data?.overdue
                    thirdCount=taskCountResult?.data?.completed
                    showContent(false)
                    // Passes overdue as primary and completed as secondary, so pending is cached
                    // but never drawn.
                    updateSpeedometerValues(secondCount, thirdCount)
                    return
                }
                showContent(true)
            }
        } catch (ignore: Exception) {
        }
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            setSpeedometerVisible(false)
            setInfoVisible(false)
            binding.progressView.startProgress()
            binding.speedometerView.visibility = View.GONE
            binding.progressView.visibility = View.VISIBLE
            return
        }
        binding.progressView.visibility = View.GONE
        binding.progressView.stopProgress()
        binding.speedometerView.visibility = View.VISIBLE
    }

    /**
     * `true` is the no-data path and `false` is the success path, which redraws the gauge from the
     * cached counts.
     */
    private fun showContent(show: Boolean) {
        if (show) {
            // Without a connection the offline state replaces the empty state
            if (isNetworkUnavailable(speedOMeterWidget.mContext)) {
                setInfoVisible(false)
                setSpeedometerVisible(false)
                setSpeedometerActive(true)
                return
            }
            setInfoVisible(true)
            setSpeedometerActive(false)
            setSpeedometerVisible(true)

            return
        }
        setSpeedometerActive(false)
        setSpeedometerVisible(false)
        setInfoVisible(true)
        updateSpeedometerValues(secondCount, thirdCount)
    }


    /**
     * A null `value` on a present `Count` becomes 0 in place. For example, overdue 3 and completed
     * 5 give a maximum of 8, and `Pending` shows 3 with "Out of 8" while other categories show 5.
     * If overdue's value was null, it becomes 0 and the maximum is 5. If either `Count` is null,
     * nothing is drawn.
     */
    private fun updateSpeedometerValues(primary: Count?, secondary: Count?) {
        if (secondary?.value == null && secondary != null) {
            secondary.value = 0
        }
        if (primary?.value == null && primary != null) {
            primary.value = 0
        }
        if (secondary?.value != null && primary?.value != null) {
            val maxValue: Int = primary.value + secondary.value
            binding.speedometerView.setMaxValue(maxValue)
            binding.speedometerView.setTitle(speedOMeterWidget.title!!)
            binding.speedometerView.setNoDataVisible(false)
            // Pending shows the first count against the total, other categories show the second count
            if (speedOMeterWidget.category == Category.Pending) {
                binding.speedometerView.setMetricText(" Out of $maxValue")
                binding.speedometerView.setSpeed(primary.value, 1000L)
                binding.speedometerView.setDisplaySpeed(primary.value)
            } else {
                binding.speedometerView.setMetricText("")
                binding.speedometerView.setSpeed(secondary.value, 1000L)
                binding.speedometerView.setDisplaySpeed(secondary.value)
            }
        }
    }

    /**
     * Shows the no-data overlay with the action button and hides the info button. Hiding it clears
     * the overlay and the action button.
     */
    private fun setSpeedometerVisible(visible: Boolean) {
        if (visible) {
            binding.infoButton.visibility = View.GONE
            binding.speedometerView.setTitle(speedOMeterWidget.title!!)
            binding.speedometerView.setNoDataVisible(true)
            binding.actionButton.visibility = View.VISIBLE
        } else {
            binding.speedometerView.setNoDataVisible(false)
            binding.actionButton.visibility = View.GONE
        }
    }

    /**
     * Same pattern as `setSpeedometerVisible`, but for the no-network overlay.
     */
    private fun setSpeedometerActive(active: Boolean) {
        if (active) {
            binding.speedometerView.setTitle(speedOMeterWidget.title!!)
            binding.speedometerView.setNoNetworkVisible(true)
            binding.actionButton.visibility = View.VISIBLE
        } else {
            binding.speedometerView.setNoNetworkVisible(false)
            binding.actionButton.visibility = View.GONE
        }
    }

    private fun setInfoVisible(visible: Boolean) {
        if (visible) {
            binding.infoButton.visibility = View.VISIBLE
        } else {
            binding.infoButton.visibility = View.GONE
        }
    }
}
