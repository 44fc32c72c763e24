/*
 * Binds a dashboard card that shows a count for a chosen date range, with a row of chips for
 * picking the range. bind(context, widget) takes the DateRangeStore from the item, rebuilds its
 * selectedRange, builds the chips, fills the header and routes the store's load state to the
 * loading, empty or result views. Tapping a chip recolours the chips, writes the new label into
 * the store, submits a DateRangeRequest and rebinds the stored response. The store is the shared
 * state: selectedIndex holds the highlighted chip's position, and selectedRange.label decides
 * which count is shown.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.chip.Chip
import com.brilerel.app.R
import com.brilerel.app.models.homepages.DateRange

class DateRangeHolder(private val binding: DateRangeBinding) : BaseHolder(binding.root) {
    private lateinit var mContext: Context
    /**
     * Null when the bound item is not a DateRangeStore; every use goes through a safe call, so
     * views then get null text and no selection is saved.
     */
    private var store: DateRangeStore? = null

    override fun bind(context: Context, baseWidget: BindableItem) {
        this.mContext = context
        try {
            store = baseWidget as? DateRangeStore
        } catch (_: Exception) {
        }
        // This must run before populateChips, because the chips are matched against
        // selectedRange.label when they are highlighted.
        ensureDefaultSelection()
        populateChips(chipLabels())
        bindHeader()
        onStateChanged(store?.state)
        setupListeners()
        // Content stays hidden after every bind until setContentVisible(true) is called.
        setContentVisible(false)
    }

    /**
     * The range is rebuilt from requestParams on every bind. If it comes back with an empty label,
     * selectedLabel, or "Today" when that is null, is saved as the default.
     */
    private fun ensureDefaultSelection() {
        // Replaces any earlier selection on each bind, so a label chosen before a rebind survives
        // only if buildRange returns it from requestParams.
        store?.selectedRange = DateRangeRequest().buildRange(store?.requestParams, "")

        // A null store or null label gives false, so only an empty label saves the default.
        val shouldApply = store?.selectedRange?.label?.isEmpty() ?: false
        if (shouldApply) {
            saveRange(store?.selectedLabel ?: "Today")
        }
    }

    private fun bindHeader() {
        binding.titleView.text = store?.title
        // Reads the store's current response; with label "Yesterday" this shows counts[1].
        binding.summaryView.text = pickCount(store?.selectedRange?.label, store?.response)
        binding.hintView.text = mContext.getFormattedString(
            R.string.tap_to_configure,
            LabelProvider.getLabel(mContext, LabelKey.DEFAULT)
        )

    }

    private fun chipLabels(): ArrayList<String> {
        return arrayListOf("Today", "Yesterday", "Last 7 Days")
    }

    private fun populateChips(labels: ArrayList<String>) {
        binding.chipGroup.removeAllViews()
        labels.forEach { label ->
            val chip = createChip(label, labels.indexOf(label))
            binding.chipGroup.addView(chip)
            // The match ignores case, so a stored "today" still highlights the Today chip.
            if (label.equals(store?.selectedRange?.label, ignoreCase = true)) {
                store?.selectedIndex = chip.id
                highlightChip()
            }
        }
    }

    private fun createChip(label: String, id: Int): View {
        return LayoutInflater.from(mContext)
            .inflate(R.layout.column_status_chip_item, binding.chipGroup, false).apply {
                this as Chip
                this.id = id
                setTextColor(mContext.getColorCompat(R.color.brilerel_text_colour_black))
                text = label
                isCloseIconVisible = false
            }
    }

    private fun setupListeners() {
        binding.clearButton.setOnClickListener { store?.clear() }
        binding.chipGroup.setOnCheckedChangeListener { group, id ->
            group.getChildAt(id)?.let {
                selectChip(it as Chip)
            }
        }
        binding.expandButton.setOnClickListener {
            // Sends IDLE, which shows the loading views and resets the store.
            onStateChanged(LoadState.IDLE)
        }
    }

    /**
     * IDLE shows the loading state and resets the store. Any other state, including null, binds
     * the current response.
     */
    fun onStateChanged(state: LoadState?) {
        when (state) {
            // Shows loading without touching the store, unlike IDLE.
            LoadState.FETCHING -> showLoading()
            LoadState.IDLE -> {
                showLoading()
                store?.reset()
            }

            else -> bind(store?.response)
        }
    }

    private fun showLoading() {
        setLoading(true)
        setExpandVisible(false)
        setEmptyVisible(false)
        setErrorVisible(false)
    }

    override fun bind(response: Any?) {
        // Exceptions from the cast or view updates are swallowed, leaving the views as they were.
        try {
            // A null response is handled like a response without an error. Any other response type
            // is ignored.
            if (response == null || response is ApiResponse<*>) {
                // The cast is unchecked; the payload is assumed to be Totals.
                val res = (response as? ApiResponse<Totals>)
                if (res?.error != null) {
                    // The empty state's icon and message depend on whether a filter is applied.
                    showEmpty(mContext, FilterPrefs.isFilterApplied(mContext))
                } else {
                    showError()
                    bindTotal(res)
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun bindTotal(response: ApiResponse<Totals>?) {
        binding.summaryView.text = pickCount(store?.selectedRange?.label, response)
        // counts[3] is the total; a list shorter than four entries throws here and bind's catch
        // absorbs it.
        val totalText = response?.data?.counts?.get(3)?.text
        binding.totalView.text = "Total $totalText"
    }


    /**
     * Picks counts[0] for "Today" and counts[1] for "Yesterday". Any other label, including null
     * or a different letter case, reads counts[2]. counts[3] holds the total.
     */
    private fun pickCount(label: String?, response: ApiResponse<Totals>?): String? {
        // Matching is exact, so "Last 7 Days" reads counts[2].
        return when (label) {
            "Today" -> response?.data?.counts?.get(0)?.text
            "Yesterday" -> response?.data?.counts?.get(1)?.text
            else -> response?.data?.counts?.get(2)?.text
        }
    }

    private fun showError() {
        setLoading(false)
        setExpandVisible(false)
        setEmptyVisible(false)
        setErrorVisible(true)
    }

    private fun showEmpty(context: Context, isFiltered: Boolean) {
        setLoading(false)
        // The expand button is shown only in the empty state, giving a way to trigger IDLE again.
        setExpandVisible(true)
        setErrorVisible(false)
        setEmptyVisible(true)
        setEmptyContent(context, isFiltered)
    }

    private fun setEmptyContent(context: Context, isFiltered: Boolean) {
        binding.emptyState.iconView.setImageDrawable(
            DrawableResources.getDrawable(
                context.resources,
                if (isFiltered) R.drawable.icon_empty_filter else R.drawable.icon_empty_unfilter,
                null
            )
        )

        // Filtered views get the no-leads message; unfiltered ones get the configure prompt.
        binding.emptyState.messageView.text = if (isFiltered) {
            context.getLocalizedString(R.string.no_leads_are_available_for_date_range)
        } else {
            context.getLocalizedString(R.string.tap_to_configure_dashboard_statuses)
        }
    }

    override fun setLoading(loading: Boolean) {
        binding.loadingState.root.visibility = if (loading) View.VISIBLE else View.GONE
        // The shimmer runs only while the loading view is visible.
        toggleShimmer(loading)
    }

    private fun toggleShimmer(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingState.shimmer.startShimmer()
        } else {
            binding.loadingState.shimmer.stopShimmer()
        }
    }

    private fun setErrorVisible(isVisible: Boolean) {
        binding.errorView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setExpandVisible(isVisible: Boolean) {
        binding.expandButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setEmptyVisible(isVisible: Boolean) {
        binding.emptyState.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Resetting must run before selectedIndex changes, so the previously highlighted chip goes
     * back to the plain colours before the new one is marked.
     */
    private fun selectChip(chip: Chip) {
        resetChip()
        store?.selectedIndex = chip.id
        chip.isSelected = true
        highlightChip()
        // Changes the label on the existing range object; saveRange then builds a fresh one.
        store?.selectedRange?.label = chip.text.toString()
        trackLabel(store?.selectedRange?.label)
        // Only "Yesterday" and "Last 7 Days" are logged in the line above. saveRange submits the
        // request and then replaces selectedRange with the new object.
        saveRange(store?.selectedRange?.label ?: "Today")
        // FETCHED falls to the else branch, rebinding the response the store already holds, so the
        // summary switches to the count for the new label.
        onStateChanged(LoadState.FETCHED)
    }

    private fun saveRange(label: String) {
        val range = DateRange().apply {
            // Uses the same requestParams that ensureDefaultSelection passes to buildRange.
            key = store?.requestParams
            this.label = label
        }
        DateRangeRequest().submit(range)
        // The request is submitted even with a null store; only this assignment is skipped.
        store?.selectedRange = range
    }

    private fun trackLabel(label: String?) {
        when (label) {
            "Yesterday" -> MyTask.getInstance().logEvent("Leadmetrics_yesterday", "")
            "Last 7 Days" -> MyTask.getInstance().logEvent("Leadmetrics_last7days", "")
        }
    }

    private fun highlightChip() {
        // When there is no store, this falls back to the first chip.
        binding.chipGroup.getChildAt(store?.selectedIndex ?: 0)?.let {
            it as Chip
            it.setChipBackgroundColor(mContext.getColorStateListCompat(R.color.inprogress_blue))
            it.setTextColor(mContext.resolveColor(R.color.white))
        }
    }

    private fun resetChip() {
        // Targets the chip at the current selectedIndex, falling back to 0 like highlightChip, so
        // it must run before selectedIndex moves.
        binding.chipGroup.getChildAt(store?.selectedIndex ?: 0)?.let {
            it as Chip
            it.setChipBackgroundColor(mContext.getColorStateListCompat(R.color.color_white_smoke))
            it.setTextColor(mContext.resolveColor(R.color.brilerel_text_colour_black))
        }
    }

    fun setContentVisible(isVisible: Boolean) {
        // Only contentView is affected; header, chips and state views keep their own visibility.
        binding.contentView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
