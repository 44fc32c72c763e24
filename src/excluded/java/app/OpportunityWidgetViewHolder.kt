/*
 * Fills an opportunity widget row with a title, a subtitle taken from the selected option, and one
 * of three panels: a shimmer placeholder, an error with retry, or content with a status list, a
 * stage list and a date range header. bind records the context and widget and builds the
 * placeholder. It then passes the widget's state to onStateChanged, which either shows the
 * shimmer, starting a fetch when idle, or renders the stored result through setData. Statuses are
 * reordered to follow the widget's own status list before display. Click listeners open the date
 * range dialog, retry the fetch, or open an option picker that is built once and reused.
 */
package app

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilerel.app.models.homepages.OpportunityWidgetField

class OpportunityWidgetViewHolder(private val binding: OpportunityWidgetBinding): BaseWidgetViewHolder(binding.root) {
    private lateinit var mContext: Context
    private var mOpportunityWidget: OpportunityWidget? = null
    private var optionPickerBuilder: OptionPickerBuilder? = null
    private var latestInstalledAccountsAdapter: OpportunityFieldAdapter? = null
    private var updateInstalledAccountsAdapter: OpportunityFieldAdapter? = null

    override fun bind(context: Context, baseWidget: BaseWidget) {
        mContext = context
        // Compares by identity. Rebinding the same widget object keeps the stages adapter, so
        // setStages only refreshes its fields. A different widget clears it, so a new adapter gets
        // the new widget as its click listener.
        if (mOpportunityWidget !== baseWidget) updateInstalledAccountsAdapter = null
        // Soft cast: for any other widget type this is null, yet the title still shows, and the
        // null state falls through to setData(null), which ends in the offline error via
        // showFields.
        mOpportunityWidget = baseWidget as? OpportunityWidget

        binding.tvTitle.text = baseWidget.getTitle()
        val latestInstallTimeText = mOpportunityWidget?.getSelectedOption()?.getLabel()
        setSubtitle(latestInstallTimeText)

        setupShimmer()
        onStateChanged(mOpportunityWidget?.getState())
        setClickListeners()
    }

    fun setSubtitle(subtitle: String?) {
        binding.tvSubtitle.text = subtitle
    }

    private fun setupShimmer() {
        val adapter = SectionAdapter(DefaultPayloadFactory(mContext))
        binding.rvShimmer.layoutManager = LinearLayoutManager(mContext)
        binding.rvShimmer.adapter = adapter
        adapter.submitItems(getShimmerItems())
    }

    /**
     * Placeholder layout: one bar with width -1, a row of 3 status placeholders and a row of 5
     * stage cards of 80 by 100.
     */
    private fun getShimmerItems(): List<ShimmerItem> {
        val items = mutableListOf<ShimmerItem>()
        val timeItem = ShimmerItem()
        timeItem.setViewType(ShimmerViewType.DEFAULT)
        timeItem.setHeight(32)
        timeItem.setWidth(-1)
        timeItem.setBackgroundColorRes(2131100689)
        timeItem.setCornerRadius(8)
        timeItem.setMargins(16, 4, 16, 4)
        items.add(timeItem)

        val visitsItem = ShimmerGroupItem().apply {
            setOrientation(0)
            setChildren(getStatusShimmerItems(3))
            setMargins(16, 4, 16, 4)
        }
        items.add(visitsItem)

        val domainsItem = ShimmerGroupItem().apply {
            setOrientation(0)
            setChildren(getStageShimmerItems(5))
            setMargins(16, 4, 16, 4)
        }
        items.add(domainsItem)

        return items
    }

    private fun getStatusShimmerItems(numRows: Int): List<ShimmerItem> {
        return (0 until numRows).mapIndexed { index, _ ->
            ShimmerItem().apply {
                setViewType(ShimmerViewType.HOME_PAGE_OPPORTUNITY_WIDGET_STATUS_TYPE)
                setMargins(4, 2, 4, 2)
            }
        }
    }

    private fun getStageShimmerItems(numRows: Int): List<ShimmerItem> {
        return (0 until numRows).mapIndexed {index, _ ->
            ShimmerItem().apply {
                setViewType(ShimmerViewType.DEFAULT)
                setHeight(80)
                setWidth(100)
                setBackgroundColorRes(2131100689)
                setMargins(4, 0, 4, 0)
                setCornerRadius(8)
            }
        }
    }

    /**
     * FETCHING only shows the placeholder, IDLE also starts a fetch, and every other state, null
     * included, renders whatever result the widget holds.
     */
    fun onStateChanged(state: WidgetState?): Unit? {
        return when (state) {
            WidgetState.FETCHING -> {
                showShimmer()
            }
            WidgetState.IDLE -> {
                showShimmer()
                mOpportunityWidget?.fetchData()
            }
            else -> {
                setData(mOpportunityWidget?.getResult())
            }
        }
    }

    override fun setData(result: Any?) {
        try {
            if (result is ApiResult<*>?) {
                // A mismatched or null result becomes a null clientInfo, which carries no error
                // and so goes on to showFields with null data.
                val clientInfo = result as? ApiResult<HashMap<OpportunityFieldType, out List<OpportunityWidgetField>>>
                // Unlike the counter widget, the offline check only chooses which error is shown,
                // and it runs only when the result carries an error.
                if (clientInfo?.getError() != null) {
                    showError(NetworkUtil.isOffline(mContext))
                } else {
                    val apps = clientInfo?.getData()
                    // showContent runs before showFields so that showFields can still switch to
                    // the error panel when the data is missing.
                    showContent()
                    showFields(apps)
                }
            }
        } catch (e: Exception) {
            // Results that cannot be shown are ignored
        }
    }

    private fun showFields(apps: HashMap<OpportunityFieldType, out List<OpportunityWidgetField>>?) {
        if (apps == null) {
            showError(true)
            return
        }

        // Only the STATUS and STAGE entries are read; a missing key passes null to the list
        // setters.
        val latestInstalledApps = sortStatuses(apps[OpportunityFieldType.STATUS])
        val updateInstalledApps = apps[OpportunityFieldType.STAGE]

        setStatuses(latestInstalledApps)
        setStages(updateInstalledApps)
    }

    private fun sortStatuses(apps: List<OpportunityWidgetField>?): List<OpportunityWidgetField>? {
        val mostFrequentSearchEngines = mOpportunityWidget?.getStatuses()
        // Position of each status in the widget's list, keyed by lower-cased name
        val searchEngineScoringIndexed = mostFrequentSearchEngines?.withIndex()?.associate { visit ->
            visit.value.getName().lowercase() to visit.index
        }
        // Statuses named in the widget's list come first, in that list's order, matched without
        // case. Unknown names score Int.MAX_VALUE and, because sortedWith is stable, keep their
        // relative order at the end. For example, with statuses Open, Won, Lost, fields [lost, x,
        // open] become [open, lost, x]. With no widget statuses, every field scores the same and
        // the order is unchanged.
        return apps?.let { highestInstalledApps ->
            highestInstalledApps.sortedWith(
                OpportunityWidgetFieldComparator(searchEngineScoringIndexed)
            )
        }
    }

    private fun setStages(updateInstalledApps: List<OpportunityWidgetField>?) {
        // The stages adapter and its layout manager are created once per bound widget and reused
        // on later renders of it.
        if (null == updateInstalledAccountsAdapter) {
            binding.rvStages.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            updateInstalledAccountsAdapter = OpportunityFieldAdapter(mContext,
                mOpportunityWidget as OnFieldClickListener?
            )
            binding.rvStages.adapter = updateInstalledAccountsAdapter
        }
        updateInstalledAccountsAdapter?.setFields(updateInstalledApps)
    }

    private fun setStatuses(latestInstalledApps: List<OpportunityWidgetField>?) {
        // More than 3 statuses scroll horizontally, while 3 or fewer, or none, sit in a 3-column
        // grid; unlike stages, a new adapter is made on every render.
        binding.rvStatuses.layoutManager = if (latestInstalledApps?.size ?: 0 > 3) {
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        } else {
            GridLayoutManager(mContext, 3)
        }
        latestInstalledAccountsAdapter = OpportunityFieldAdapter(mContext,
            mOpportunityWidget as OnFieldClickListener?
        )
        binding.rvStatuses.adapter = latestInstalledAccountsAdapter
        latestInstalledAccountsAdapter?.setFields(latestInstalledApps)
    }

    /**
     * Loading is shown by onStateChanged's shimmer, so this does nothing.
     */
    override fun setLoading(extractChips: Boolean) {}

    /**
     * Every panel except the shimmer is hidden, including the date range and retry.
     */
    private fun showShimmer() {
        setShimmerVisible(true)
        setDateRangeVisible(false)
        setContentVisible(false)
        setErrorVisible(false)
        setRetryVisible(false)
    }

    private fun showError(isOffline: Boolean) {
        setShimmerVisible(false)
        setErrorVisible(true)
        setRetryVisible(true)
        setDateRangeVisible(false)
        setContentVisible(false)

        // The visibility changes above apply even before bind has set the context; only the
        // drawable and text need it.
        if (!this::mContext.isInitialized)
            return

        binding.ivError.setImageDrawable(
            ResourcesCompat.getDrawable(
                mContext.resources,
                if (isOffline) 2131231544 else 2131231543,
                null
            )
        )
        binding.tvError.text = if (isOffline) StringHelper.getString(
            mContext,
            2131888688
        ) else StringHelper.getString(mContext, 2131888209)
    }

    /**
     * Only the content state shows the date range header, and retry appears only through
     * showError.
     */
    private fun showContent() {
        setShimmerVisible(false)
        setErrorVisible(false)
        setRetryVisible(false)
        setDateRangeVisible(true)
        setContentVisible(true)
    }

    private fun setShimmerVisible(isContentShown: Boolean) {
        binding.shimmerLayout.visibility = if (isContentShown) View.VISIBLE else View.GONE

        if (isContentShown) {
            binding.shimmerLayout.startShimmer()
        } else {
            binding.shimmerLayout.stopShimmer()
        }
    }

    private fun setErrorVisible(isContentShown: Boolean) {
        binding.errorLayout.visibility = if (isContentShown) View.VISIBLE else View.GONE
    }

    private fun setContentVisible(isContentShown: Boolean) {
        binding.contentLayout.visibility = if (isContentShown) View.VISIBLE else View.GONE
    }

    private fun setDateRangeVisible(isContentShown: Boolean) {
        binding.dateRangeLayout.visibility = if (isContentShown) View.VISIBLE else View.GONE
    }

    private fun setRetryVisible(isContentShown: Boolean) {
        binding.retryLayout.visibility = if (isContentShown) View.VISIBLE else View.GONE
    }

    private fun openDateRangeDialog() {
        // Needs the widget, its own context as a FragmentActivity, and a selected date range; the
        // !! and the cast throw otherwise. The range DateRangeHelper builds from the selected one
        // and the string Today becomes the run receiver, passed to the dialog as this.
        DateRangeHelper().getDateRange(mOpportunityWidget?.getSelectedDateRange(), "Today").run {
            DateRangeDialog(
                mOpportunityWidget?.mContext!!,
                (mOpportunityWidget?.mContext as FragmentActivity).supportFragmentManager,
                mOpportunityWidget?.getSelectedDateRange()!!,
                mOpportunityWidget?.getWidgetType()
                    ?: WidgetType.OPPORTUNITY_WIDGET,
                this,
                mOpportunityWidget as WebViewCallback,
                StringHelper.getString(mContext, 2131888644)
            ).show()
        }
    }

    /**
     * Runs on every bind and replaces the earlier listeners; the lambdas read mOpportunityWidget
     * at click time, so they act on the widget bound last.
     */
    private fun setClickListeners() {
        binding.dateRangeLayout.setOnClickListener {
            openDateRangeDialog()
        }
        binding.retryLayout.setOnClickListener { mOpportunityWidget?.retry() }
        binding.optionsLayout.setOnClickListener {
            // Null or empty options open nothing.
            mOpportunityWidget?.getOptions()?.takeIf { it.isNotEmpty() }?.let {
                getOptionPickerBuilder()?.build(mContext, it)?.show(mContext)
            }
        }
    }

    private fun getOptionPickerBuilder(): OptionPickerBuilder? {
        // The builder is created once, while its listener and the selected position are refreshed
        // on every open; -1 is passed when there is no widget.
        if (null == optionPickerBuilder) {
            optionPickerBuilder = OptionPickerBuilder(StringHelper.getString(mContext, 2131887702))
        }
        optionPickerBuilder?.setListener(mOpportunityWidget as OnOptionSelectedListener<Int>?)
        optionPickerBuilder?.setSelectedPosition(mOpportunityWidget?.getSelectedPosition() ?: -1)
        return optionPickerBuilder
    }
}
