/*
 * Keeps one home-page opportunity widget's state and answers its user events. On creation it loads
 * the widget's stored date range, or builds and saves one from the given type. Fetches run on an
 * IO coroutine and are handed back on the main thread as fetchResult and loadState, which are
 * mirrored into defaultImpl when that is a CacheRecord. Choosing an opportunity type changes
 * selectedIndex and selectedOption and starts a new fetch. Tapping a result field opens
 * OpportunityListActivity with a filter built from that field, the current owner and the date
 * range.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.brilerel.app.R
import com.brilerel.app.models.LSError
import com.brilerel.app.models.homepages.DateRange
import com.brilerel.app.models.homepages.OpportunityWidgetConfig
import com.brilerel.app.models.homepages.OpportunityWidgetField
import com.brilerel.app.opportunity.list.factories.AbstractOpportunityListFetcherFactory
import common.FetcherType
import com.google.gson.Gson as JsonConverter
import core.FetcherFactory as ListFetcher
import o.OpportunityQuery.Params as QueryParams
import o.OpportunityType as FilterOption
import o.OpportunityTypeRepository as FilterRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONTokener

class MicrosoftStsAccountCredentialAdapter(context: Context,
                      widgetIdentifier: String,
                      type: String?,
                      relationships: List<OptionDefinition>?,
                      filterValues: List<FilterValue>?,
                      skipDefaults: Boolean):
    AbstractWidgetAdapter(widgetIdentifier),
    WebViewCallback, SelectionListener, Persistable {

    val filterValues: List<FilterValue>?
    private val relationships: List<OptionDefinition>?

    private val skipDefaults: Boolean
    private var job: Job? = null
    private var dateRange: DateRange? = null

    /**
     * Holds the chosen option's id, not its position in the option list, or -1 when nothing is
     * chosen. It is sent to the query as eventCode.
     */
    var selectedIndex = -1
        private set

    var selectedOption: FilterOption? = null
     private set

    /**
     * Stays null until the first fetch publishes. After that it holds either data or an LSError
     * with null data.
     */
    var fetchResult: ApiResult<HashMap<FieldKey, MutableList<OpportunityWidgetField>>>? = null


    /**
     * The same list is passed to the query twice, once as fieldNames and once as params.fields.
     */
    private val statusFields = arrayListOf("Status", "mx_Custom_2")
    var loadState: LoadState = LoadState.IDLE

    init {

        this.relationships = relationships
        this.filterValues = filterValues
        this.skipDefaults = skipDefaults

        initialize(context)

        // Use the stored DateRange; when there is none or its label is empty,
        // build one from the given type and store it.
        dateRange = HomepageDateRangeManager().createDateRange(widgetIdentifier, "")
        if (dateRange == null || dateRange!!.label.isNullOrEmpty()) {
            val range = DateRange()
            range.widgetId = widgetIdentifier
            // A type of "Last 7 days" is stored as "Last 7 Days". Null or any unlisted text is
            // stored as "Today".
            range.label = normalizeDateRange(type)
            val parser = HomepageDateRangeManager()
            parser.saveDateRange(range)
            dateRange = range
        }
    }

    override fun widgetType() = WidgetType.OPPORTUNITY_WIDGET

    /**
     * Successful data is only re-announced as FETCHED, with no new request. Otherwise a fetch
     * starts when the adapter is idle, has no result yet or holds an error. Because an in-flight
     * first fetch still has a null fetchResult, calling this again restarts that fetch.
     */
    override fun refreshIfNeeded() {
        if (fetchResult?.error == null && fetchResult?.data != null) {
            loadState = LoadState.FETCHED
            notifyState(loadState)
            return
        }

        if (loadState == LoadState.IDLE || fetchResult == null || (fetchResult?.error != null)) {
            loadData()
        }
    }

    fun loadData() {
        val owner = HeaderData.getInstance().userName
        // With no context, nothing changes: loadState stays as it was and no job is launched.
        val ctx = context() ?: return

        loadState = LoadState.FETCHING
        notifyState(loadState)

        // Each call cancels the previous coroutine before launching a new one, so only the
        // latest fetch sets fetchResult.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                // The label is read inside the coroutine, so a dateRange swapped in by onComplete
                // before this line runs is the one used.
                val dateRangeLabel = dateRange?.label

                val params = QueryParams(
                    context = ctx,
                    owner = owner,
                    eventCode = selectedIndex,
                    fields = statusFields,
                    dateRange = dateRangeLabel
                )

                val result = OpportunityQuery(
                    fieldNames = statusFields,
                    params = params
                ).execute()

                publishResult(result)
            } catch (ex: Exception) {
                val error = LSError(getString(context(), R.string.gl_error_something_went_wrong))
                publishResult(ApiResult(null, error))
            }
        }
    }



    /**
     * Runs on the main thread so that fetchResult, loadState and the CacheRecord change together.
     * FETCHED is set for errors as well as for data.
     */
    private suspend fun publishResult(result: ApiResult<java.util.HashMap<FieldKey, MutableList<OpportunityWidgetField>>>) {
        withContext(Dispatchers.Main) {
            fetchResult = result
            loadState = LoadState.FETCHED
            notifyState(loadState)
        }
    }

    /**
     * Does nothing when defaultImpl is not a CacheRecord.
     */
    private fun notifyState(state: LoadState) {
        (defaultImpl as? CacheRecord)?.let {
            it.loadState = state
        }
    }

    override fun onComplete() {
        // Reloads the stored range, with "Today" passed as the default label, before fetching
        // again.
        dateRange = HomepageDateRangeManager().createDateRange(widgetIdentifier, "Today")
        this.loadData()
    }

    /*
     * User selects OpportunityType
     */
    override fun onItemSelected(index: Int?) {
        // A null index means no selection (-1). The fetch is launched before selectOption runs,
        // but the coroutine reads selectedIndex only later, on the IO thread.
        selectedIndex = index ?: -1
        loadData()
        this.selectOption(selectedIndex)
        (defaultImpl as? CacheRecord)?.selectedName = selectedOption?.name
        HomePageSettings.applySelection(context(), widgetIdentifier,
            selectedOption?.key)
    }


    /**
     * Does nothing when no opportunity type is selected, because its id supplies the event code,
     * the fetcher's type id and the filter.
     */
    override fun onItemSelected(item: OpportunityWidgetField?, index: Int) {
        if (item == null) { return }

        val context = context() ?: return
        val opportunityTypeId = this.selectedOption?.id ?: return

        // The same field list goes into both the config and the post data, so the list screen and
        // the filter agree.
        val fields = buildFilterFields(item)
        val config = OpportunityWidgetConfig().apply {
            this.dateRange = this@MicrosoftStsAccountCredentialAdapter.dateRange
            this.fields = fields
            this.eventCode = opportunityTypeId
        }

        val filterPostData = FilterPostDataBuilder(opportunityTypeId, dateRange, fields).build()
        // Keeps only the FilterPostData entry of the built JSON, or null when it cannot be
        // extracted.
        val jsonString = extractFilterPostData(filterPostData)

        val fetcherFactory = AbstractOpportunityListFetcherFactory(
            FetcherType.FILTER,
            0,
            opportunityTypeId.toString(),
            1,
            jsonString,
            true,
            null
        )
        val listFetcher = fetcherFactory.createFetcherFactory(context)

        startOpportunityActivity(context, listFetcher, opportunityTypeId, item.title,
            jsonString, config)
    }

    /*
     * Helper methods,
     */
    private fun startOpportunityActivity(context: Context, fetcher: ListFetcher<HashMap<String, String>?>?,
                                         opportunityTypeId: Int, title: String?,
                                         filterPostData: String?, config: OpportunityWidgetConfig) {
        val intent = Intent(context, OpportunityListActivity::class.java)

        // The fetcher must be non-null and Parcelable. Otherwise this cast throws before the
        // activity starts.
        intent.putExtra("intent_filter_abstract_fetcher_factory", fetcher as Parcelable)
        intent.putExtra("intent_filter_opportunity_type_name", selectedOption?.name)
        intent.putExtra("intent_filter_opportunity_plural_name", selectedOption?.pluralName)
        intent.putExtra("intent_filter_opportunity_event_code", opportunityTypeId)
        intent.putExtra("intent_filter_filter_post_data", filterPostData)
        intent.putExtra("intent_filter_opportunity_widget_config", config)
        intent.putExtra("intent_filter_title", title)

        context.startActivity(intent)
    }

    /**
     * Returns exactly two fields: the tapped field first, then an OWNER_ID filter for the
     * signed-in user's name and account id.
     */
    private fun buildFilterFields(clickedDataItem: OpportunityWidgetField): MutableList<OpportunityWidgetField> {
        val fields: MutableList<OpportunityWidgetField> = ArrayList()
        fields.add(clickedDataItem)

        val ownerFilter = OpportunityWidgetField()
        ownerFilter.key = FieldKey.OWNER_ID
        ownerFilter.value = HeaderData.getInstance().getUserName()
        ownerFilter.valueId = HeaderData.getInstance().getAccountId()
        fields.add(ownerFilter)

        return fields
    }

    /**
     * Parses the JSON with Gson into a JsonBuilder and reads its "FilterPostData" entry.
     * JSONTokener turns that entry's text into a JSON value, whose string form is returned. A
     * missing entry or any parse failure yields null.
     */
    private fun extractFilterPostData(json: String?): String? {
        return try {
            val `object` = JsonConverter()
                .fromJson(json, JsonBuilder::class.java)
            if (`object`["FilterPostData"] != null) {
                JSONTokener(`object`["FilterPostData"].toString()).nextValue().toString()
            } else null
        } catch (e: java.lang.Exception) {
            null
        }
    }



    /**
     * Related types are used only when skipDefaults is false. Ids the repository cannot resolve
     * are dropped. If no related type remains, every opportunity type from the repository is
     * returned instead.
     */
    fun availableOptions(): List<FilterOption> {
        val options = mutableListOf<FilterOption>()
        if (!skipDefaults) {
            relationships?.forEach { relationship ->
                FilterRepository.getInstance().getType(context(), relationship.id)?.let {
                    options.add(it)
                }
            }
        }

        if (options.size == 0) {
            return FilterRepository.getInstance().getOpportunityTypes(context())
        }
        return options
    }

    /**
     * Both keys are matched in a single pass, and the last matching option wins for each. For
     * example, with initialKey "A" absent and fallbackKey "B" present, the option with key "B" is
     * selected. With neither key present, the selection is cleared to -1 and null.
     */
    fun selectOption(initialKey: String?, fallbackKey: String?) {
        val options = availableOptions() ?: return
        var fallback: FilterOption? = null
        var fallbackId = -1
        selectedIndex = -1
        selectedOption = null
        for (option in options) {
            if (option.key == initialKey) {
                selectedIndex = option.id
                selectedOption = option
            }

            if (option.key == fallbackKey) {
                fallbackId = option.id
                fallback = option
            }
        }

        if (selectedOption == null) {
            selectedIndex = fallbackId
            selectedOption = fallback
        }
    }

    /**
     * Matches by id, not by position. An id with no matching option leaves the previous selection
     * in place.
     */
    private fun selectOption(id: Int) {
        val options = availableOptions() ?: return
        for (option in options) {
            if (option.id == id) {
                selectedIndex = option.id
                selectedOption = option
            }
        }
    }

    /**
     * Folds lower-case and title-case spellings into one title-case label.
     */
    private fun normalizeDateRange(type: String?): String {
        return when (type) {
            "Last month", "Last Month" -> "Last Month"
            "This month", "This Month" -> "This Month"
            "Yesterday" -> "Yesterday"
            "This week", "This Week" -> "This Week"
            "All time", "All Time" -> "All Time"
            "Last 7 days", "Last 7 Days" -> "Last 7 Days"
            "Custom" -> "Custom"
            "Last 30 days", "Last 30 Days" -> "Last 30 Days"
            "Today" -> "Today"
            else -> "Today"
        }
    }
}
