/*
 * Drives a lead list widget by keeping a stored date range, filter setting and sort for one widget
 * identifier, fetching matching prospects and reporting progress to a listener. The constructor
 * loads these settings and saves defaults for any that are missing. loadData either reports a
 * result that is already held or calls fetchProspects, which runs the request on an IO coroutine.
 * toResult turns the response into a ClientInfo, and publishResult stores it on the main thread
 * and reports FETCHED. refresh reloads the stored settings and fetches again. Title and item
 * clicks open activities; openDashlet passes the filterType set by the most recent fetch.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.brilerel.app.LeadDetailActivity
import com.brilerel.app.R
import com.brilerel.app.leadsNew.activities.DashletLeadActivity
import com.brilerel.app.models.Prospect
import com.brilerel.app.models.homepages.DateRange
import com.brilerel.app.models.sort.SelectedSort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable

class LeadWidgetPresenter(
    context: Context, widgetIdentifier: String, val selectedSort: SelectedSort?, dateRangeLabel: String?
): BaseListPresenter(widgetIdentifier), LeadActionListener, ProspectClickListener {

    /**
     * Starts at IDLE, is FETCHING while a request runs, and becomes FETCHED once any result
     * arrives, including an error result.
     */
    var loadState: LoadState = LoadState.IDLE

    /**
     * Holds either data or an error; loadData reads it to decide whether a new fetch is needed.
     */
    var prospectsResult: ClientInfo<List<Prospect>>? = null

    private var factory: TriFunction = TriFunction()
    private var fetcher: FilterSettingStore = FilterSettingStore()

    private var dateRange: DateRange? = null
    private var widgetSettings: WidgetSetting? = null
    private var widgetData: WidgetSetting

    /**
     * fetchProspects cancels this job before starting a new one, so only the latest request can
     * publish its result.
     */
    private var loadJob: Job? = null
    /**
     * Stays null until the first fetchProspects, so openDashlet sends a null type if no fetch has
     * run yet.
     */
    var filterType: LeadFilterType? = null
        private set

    init {
        setContext(context)
        dateRange = DateRangeStore().getDateRange(widgetIdentifier, "")
        // A range is stored again when none exists or its type is blank; with a null
        // dateRangeLabel the saved type is "Today".
        if (dateRange == null || dateRange!!.getRangeType() == null || dateRange!!.getRangeType()!!.isEmpty()) {
            dateRange = DateRange()
            dateRange?.setWidgetIdentifier(widgetIdentifier)
            dateRange?.setRangeType(dateRangeLabel ?: "Today")
            DateRangeStore().saveDateRange(dateRange!!)
        }

        widgetSettings = fetcher.getFilter(getContext()!!, widgetIdentifier)
        widgetData = factory.getSort(getContext()!!, widgetIdentifier)

        // An empty stored sort is seeded from selectedSort, which must be non-null here or the !!
        // throws.
        if (widgetData.getValue().isEmpty()) {
            widgetData.setValue(selectedSort!!.getPostValue())
            widgetData.setDisplayName(factory.getSortLabel(getContext()!!, widgetData.getValue()))
            factory.saveSort(widgetData.getValue(), widgetIdentifier)
        }
    }


    override fun getWidgetType(): MsalCppOAuth2TokenCache {
        return MsalCppOAuth2TokenCache.LEAD_SHORTCUT
    }

    /**
     * Returns early without fetching when a result holds data and no error, or when a fetch has
     * already run and left a result without an error; in every other case it fetches.
     */
    override fun loadData() {
        //prospects are already loaded without error, only report the state
        if (prospectsResult?.getError() == null) {
            if (prospectsResult?.getData() != null) {
                loadState = LoadState.FETCHED
                notifyLoadState(loadState)
                return
            }
        }
        //a load has already started and returned no error, do not fetch again
        if (loadState != LoadState.IDLE) {
            if (prospectsResult != null && prospectsResult?.getError() == null) return
        }
        fetchProspects()
    }

    private fun notifyLoadState(state: LoadState) {
        (getListener() as? LoadStateListener)?.onLoadStateChanged(state)
    }

    fun fetchProspects() {
        loadState = LoadState.FETCHING
        notifyLoadState(loadState)
        val cu = DateRangeFilterBuilder(dateRange!!).build()
        // Every double quote is escaped so the filter fits inside a JSON string, e.g. {"a":1}
        // becomes AdvancedSearchTextNew":"{\"a\":1}.
        val dashletFilter = "AdvancedSearchTextNew\":\"" + Regex("\"").replace(cu, "\\\\\"")

        filterType = LeadFilterType.FILTERED_LEAD
        if (widgetSettings?.getValue() == "Starred Leads") filterType = LeadFilterType.STARRED_LEAD

        // Copies the stored sort into selectedSort because refresh may have reloaded widgetData
        // since construction.
        selectedSort?.setPostValue(widgetData.getValue())

        loadJob?.cancel()
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val requestDTO = AndroidKeyStoreUtil(10, 1, "", selectedSort!!, dashletFilter, filterType!!)
                val opportunityResponse = requestDTO.createCall(getContext()!!).execute()
                publishResult(toResult(opportunityResponse))
            } catch (e: Exception) {
                publishResult(ClientInfo(null, com.brilerel.app.models.LSError(e.message)))
            }
        }
    }

    private fun toResult(response: OpportunityTabViewHolder_ViewBinding<Prospect>?): ClientInfo<List<Prospect>> {
        // A null response or one carrying an error yields an error result; status 1 also yields an
        // error, and any other status returns the data unless SessionChecks.isBlocked reports
        // true.
        if (response == null || response.getError() != null) return ClientInfo(null, com.brilerel.app.models.LSError(response?.getError()?.getMessage()))

        return when (response.getStatus()) {
            1 -> ClientInfo(null, com.brilerel.app.models.LSError(response.getError()?.getMessage()))
            else -> if (!SessionChecks.isBlocked(getContext())) ClientInfo(response.getData(), null)
            else ClientInfo(null, com.brilerel.app.models.LSError(response.getError()?.getMessage()))
        }
    }

    private suspend fun publishResult(result: ClientInfo<List<Prospect>>) {
        // Results are stored and reported on the main thread, so the listener callback and state
        // changes happen there.
        withContext(Dispatchers.Main) {
            try {
                prospectsResult = result
                loadState = LoadState.FETCHED
                notifyLoadState(loadState)
            } catch (e: Exception) {
            }
        }
    }

    override fun onProspectClicked(position: Int, prospect: Prospect?) {
        if (prospect == null) return
        openProspectDetail(prospect)
    }

    override fun onTitleClicked() {
        openDashlet()
    }

    fun getDisplayTitle(): String {
        return getTitle() ?: defaultTitle()
    }

    /**
     * Returns an empty string when there is no context.
     */
    private fun defaultTitle(): String {
        var result = ""
        if (getContext() != null) {
            val capitalizedWidgetName = StringResources.fromXML(getContext(), R.string.lead, Utf8.getLeadTypeName(getContext(), LeadType.Default))
            result = capitalizedWidgetName
        }
        return result
    }

    /**
     * Reloads all three stored settings so changes saved elsewhere take effect, then always
     * fetches, even when data is already held.
     */
    override fun refresh() {
        dateRange = DateRangeStore().getDateRange(getIdentifier(), "Today")
        widgetSettings = fetcher.getFilter(getContext()!!, getIdentifier())
        widgetData = factory.getSort(getContext()!!, getIdentifier())

        logShortcutEvents()
        fetchProspects()
    }

    private fun logShortcutEvents() {
        if (widgetSettings?.getValue() == "Starred Leads")
            MyTask.getInstance().logEvent("Casa_shortcut_starredleads", "")
        if (widgetData.getValue() == "ModifiedOn") {
            MyTask.getInstance().logEvent("Casa_shortcut_recentlymodified", "")
        }
    }

    private fun openDashlet() {
        // This intent carries the unescaped filter, unlike the escaped string sent by
        // fetchProspects.
        val cu = DateRangeFilterBuilder(dateRange!!)
        val intent = Intent(getContext(), DashletLeadActivity::class.java)
        intent.putExtra("dashlet_title", getDisplayTitle())
        intent.putExtra("dashlet_filter_json", cu.build())
        intent.putExtra("fetcher_type", filterType as Serializable?)
        intent.putExtra("intent_show_bottom_menu", false)
        getContext()?.startActivity(intent)
    }

    private fun openProspectDetail(prospect: Prospect) {
        val intent = Intent(getContext(), LeadDetailActivity::class.java)
        // The cast to Parcelable makes the call use the Parcelable overload of putExtra.
        intent.putExtra("prospect", prospect as Parcelable)
        getContext()?.startActivity(intent)
    }

    companion object
}
