/*
 * Drives a dashboard widget that lists leads. On creation it restores or creates a stored date
 * range and loads drop-down filter options. A fetch builds a filter from the date range and the
 * selected options and runs a lead fetcher on an IO coroutine. It turns the response into a
 * DataResult and posts it on the main thread, where it becomes the cached result and the state
 * becomes FETCHED. Changing options or finishing a date choice refetches, while item and action
 * clicks open the detail, call or directions screens.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.brilerel.app.LeadDetailActivity
import com.brilerel.app.leadsNew.activities.DashletLeadActivity
import com.brilerel.app.leadsNew.fetchers.LeadFetcherFactory
import com.brilerel.app.models.LSError
import com.brilerel.app.models.Prospect
import com.brilerel.app.models.dropDown.DropDownOption
import com.brilerel.app.models.homepages.DateRange
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeadListPresenter(context: Context, val leadFields: LeadFields?, widgetIdentifier: String, defaultRangeType: String?) : WidgetPresenter(widgetIdentifier), WebViewCallback, DataLoader.Callback, DropDownFilterListener {
    /**
     * Last posted result, holding the total count and the prospect list; when it has data and no
     * error, loadData serves it without refetching.
     */
    var resultCallback: DataResult<Pair<Int, List<Prospect>>>? = null

    private var fetchJob: Job? = null

    /**
     * Set to FETCHING when a fetch starts and to FETCHED when any result is posted, including an
     * error result.
     */
    var fetchState: FetchState = FetchState.IDLE

    var dateRange: DateRange? = null
        private set

    val dropDownOptions: MutableList<DropDownOption> = ArrayList()

    val selectedOptions: MutableList<DropDownOption> = ArrayList()

    init {
        attachContext(context)
        dateRange = DateRangeStore().getDateRange(widgetIdentifier, "")
        val storedRange = dateRange
        // A missing range, or one with an empty type, is replaced by a new saved range using the
        // default type, or "Today" when that is null.
        if (storedRange == null || storedRange.getRangeType().isNullOrEmpty()) {
            val newRange = DateRange()
            newRange.setWidgetId(widgetIdentifier)
            newRange.setRangeType(defaultRangeType ?: "Today")
            DateRangeStore().saveDateRange(newRange)
            dateRange = newRange
        }
        val list = DropDownManager.getInstance().getDropDownOptions(getContext(), leadFields?.getId())
        dropDownOptions.addAll(list)
        // The first option is preselected, so the first fetch filters on it.
        if (dropDownOptions.isNotEmpty()) {
            dropDownOptions[0].setSelected(true)
            selectedOptions.add(dropDownOptions[0])
        }
    }

    override fun getWidgetType(): WidgetType {
        return WidgetType.LEAD_LIST
    }

    override fun loadData() {
        if (resultCallback?.getError() == null && resultCallback?.getData() != null) {
            fetchState = FetchState.FETCHED
            notifyFetchState(fetchState)
            return
        }
        // Reached only when there is no cached success; it returns for a non-IDLE state whose
        // result has neither data nor error, while a null or error result falls through and
        // fetches again.
        if (fetchState != FetchState.IDLE && resultCallback != null && resultCallback?.getError() == null) {
            return
        }
        fetchLeads()
    }

    private fun notifyFetchState(state: FetchState) {
        (getWidgetView() as? LeadListView)?.onFetchStateChanged(state)
    }

    fun fetchLeads() {
        fetchState = FetchState.FETCHING
        notifyFetchState(fetchState)
        var filter = buildFilterJson()
        // embed the filter as an escaped string value
        filter = "AdvancedSearchTextNew\":\"" + Regex("\"").replace(filter, "\\\\\"")
        // An earlier request is cancelled first, and fetchJob then refers to the newest one.
        fetchJob?.cancel()
        fetchJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = LeadFetcherFactory(5, FetchSource.DASHLET_LEAD, "", filter, "", "")
                    .getFetcher(getContext()).fetch()
                val result = toResult(response)
                postResult(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // a failed fetch is posted as an error result
                postResult(DataResult(null, LSError(e.message)))
            }
        }
    }

    private fun buildFilterJson(): String {
        val context = getContext()
        val fieldId = leadFields?.getId()
        // Without a context or a field id the filter is empty.
        if (context == null || fieldId.isNullOrEmpty()) {
            return ""
        }
        val hashMap = HashMap<String, List<DropDownOption>>()
        // The selected options are keyed by the lead field id for the filter builder.
        hashMap[fieldId] = selectedOptions
        return DashletFilterBuilder(context, dateRange, hashMap).build()
    }

    private fun toResult(archResponse: ArchResponse<Prospect>?): DataResult<Pair<Int, List<Prospect>>> {
        // A status of 1 counts as a failure even when there is no error object.
        if (archResponse == null || archResponse.getError() != null || archResponse.getStatus() == 1) {
            return DataResult(null, LSError(archResponse?.getError()?.getMessage()))
        }
        // Being offline also yields an error result, even for a response that was otherwise good.
        if (AppUtils.isOffline(getContext())) {
            return DataResult(null, LSError(archResponse.getError()?.getMessage()))
        }
        // A zero or negative total becomes 0, and larger values are narrowed to Int.
        val total = if (archResponse.getTotalCount() > 0L) archResponse.getTotalCount().toInt() else 0
        return DataResult(Pair(total, archResponse.getData()), null)
    }

    private suspend fun postResult(result: DataResult<Pair<Int, List<Prospect>>>) {
        // Switching to the main dispatcher keeps the state change and the view callback on the UI
        // thread.
        withContext(Dispatchers.Main) {
            try {
                resultCallback = result
                fetchState = FetchState.FETCHED
                notifyFetchState(fetchState)
            } catch (e: Exception) {
            }
        }
    }

    override fun onOptionsSelected(list: List<DropDownOption>?) {
        selectedOptions.clear()
        // A null list clears the selection, and the next fetch then filters on no options.
        selectedOptions.addAll(list ?: ArrayList())
        (getWidgetView() as? LeadListView)?.onOptionsChanged(list)
        fetchLeads()
    }

    override fun onComplete() {
        // The range is read from the store again, then passed to the view and used by the new
        // fetch.
        dateRange = DateRangeStore().getDateRange(getWidgetIdentifier(), "Today")
        (getWidgetView() as? LeadListView)?.onDateRangeChanged(dateRange)
        fetchLeads()
    }

    override fun onActionClicked(position: Int, prospect: Prospect?, actionType: LeadActionType) {
        if (prospect == null) {
            return
        }
        when (actionType) {
            LeadActionType.LEAD_CALL -> callLead(prospect)
            LeadActionType.DIRECTION -> openDirections(prospect)
            else -> {}
        }
    }

    override fun onItemClicked(position: Int, prospect: Prospect?) {
        if (prospect == null) {
            return
        }
        openLeadDetail(prospect)
    }

    private fun openLeadDetail(prospect: Prospect) {
        val intent = Intent(getContext(), LeadDetailActivity::class.java)
        // The prospect goes to the detail screen as a Parcelable extra named "prospect".
        intent.putExtra("prospect", prospect as Parcelable)
        getContext()?.startActivity(intent)
    }

    private fun callLead(prospect: Prospect) {
        CallHelper.Builder().setLeadId(prospect.getLeadId()).setFirstName(prospect.getFirstName()).setLastName(prospect.getLastName()).setPhone(prospect.getPhone()).setMobile(prospect.getMobile()).setEmail(prospect.getEmail()).setOwnerId(prospect.getOwnerId()).setStage(prospect.getStage()).setCallMode(CallMode.BOTH).start(getContext())
    }

    private fun openDirections(prospect: Prospect) {
        AppUtils.openDirections(getContext(), prospect.getLatitude().toString(), prospect.getLongitude().toString())
    }

    fun openDashletLeads() {
        val intent = Intent(getContext(), DashletLeadActivity::class.java)
        // Unlike fetchLeads, this passes the raw filter JSON without the escaped prefix.
        intent.putExtra("dashlet_filter_json", buildFilterJson())
        intent.putExtra("dashlet_title", getTitle())
        intent.putExtra("intent_show_bottom_menu", false)
        getContext()?.startActivity(intent)
    }

    fun getTitle(): String {
        val str = getCustomTitle()
        // A non-null custom title takes priority over the default label.
        return str ?: getDefaultTitle()
    }

    private fun getDefaultTitle(): String {
        // With no context the default title is an empty string.
        if (getContext() == null) {
            return ""
        }
        return LabelUtils.fromXML(getContext(), 2131887237, LeadLabels.getLabel(getContext(), LeadType.Default))
    }
}
