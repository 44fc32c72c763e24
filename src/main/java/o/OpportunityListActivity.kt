/*
 * Shows the opportunity list for one opportunity type, chosen by the event code in the launching
 * intent, inside an OpportunityListFragment placed in list_root. onCreate reads the intent extras,
 * builds the fragment and the empty-state add button, and hides the content when the type lookup
 * fails. The toolbar menu opens the filter dialog or search. A filter choice comes back through
 * onFilterApplied, which builds a new fetcher factory in loadFetcher and hands it to the current
 * fragment. The fragment reports its totals through onOpportunityCountChanged, which updates the
 * count label and switches between the empty state and the list.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.brilerel.app.R
import com.brilerel.app.advanceFilter.FilterDialogFragment
import com.brilerel.app.models.LSError
import com.brilerel.app.models.filter.Filters
import com.brilerel.app.models.filter.SelectedFilters
import com.brilerel.app.models.homepages.OpportunityWidgetConfig
import com.brilerel.app.opportunity.form.AddEditOpportunityFormActivity
import com.brilerel.app.opportunity.list.OpportunityListFragment
import com.brilerel.app.opportunity.list.OpportunitySearchActivity
import com.brilerel.app.opportunity.list.factories.AbstractOpportunityListFetcherFactory
import com.google.gson.Gson
import common.BaseActivity
import common.BindingInflater
import common.EntityPreferences
import common.FetcherType
import common.FilterUtils
import common.FilterWorkArea
import common.NetworkUtils
import common.OpportunityUtils
import common.PermissionManager
import common.StringResources
import common.TopNavigationBarConfig
import common.UiConfigProvider
import common.UiSection
import core.CardViewType
import core.FetcherFactory as ListFetcher
import o.RoutePlanTaskViewHolder_ViewBinding as PreconditionChecker
import org.json.JSONTokener
import java.util.HashMap

class OpportunityListActivity : BaseActivity(), OpportunityCountListener,
    FilterDialogFragment.OnFilterAppliedListener {

    private lateinit var binding: HomePageOpportunityListActivityBinding
    private var opportunityTypeName: String? = null
    private var widgetConfig: OpportunityWidgetConfig? = null
    private lateinit var mContext: Context
    /**
     * Given to the fragment only when it is first created. Later filter changes build new
     * factories in loadFetcher and do not write back to this field.
     */
    private var fetcherFactory: ListFetcher<HashMap<String, String>>? = null
    private var title: String? = null
    /**
     * Stays 0 when the intent has no event code. It is turned into a string wherever the
     * repository, filter builders or preferences key off it.
     */
    private var eventCode = 0
    /**
     * Starts as the intent value, is replaced by the JSON from an applied filter, and is cleared
     * by showDefaultList. openSearch forwards whatever value it holds at that moment.
     */
    private var filterPostData: String? = null
    /**
     * Built first from the widget config, rebuilt in openFilter when it is null or invalid, and
     * overwritten by each dialog result.
     */
    private var filters: Filters? = null
    /**
     * Null means no filter selection is active. onCreateOptionsMenu falls back to it when choosing
     * the filter icon.
     */
    private var selectedFilters: SelectedFilters? = null
    /**
     * Null until onCreateOptionsMenu runs, so setFilterIcon does nothing before the menu exists.
     */
    private var optionsMenu: Menu? = null
    private var eventLabel: String? = null
    private var currentFragment: Fragment? = null
    /**
     * Non-null only while an add-permission request is in flight. The request callback clears it.
     */
    private var pendingRequest: PreconditionChecker? = null
    private var pluralName: String? = null
    /**
     * Read by onCreateOptionsMenu. When it is false, no menu is shown.
     */
    private var hasAccess = true


    /**
     * Results for request 1281 go to the pending request while one exists. Every other result,
     * including 999 from the add form, goes to the hosted fragment. A 1281 result that arrives
     * after the callback has cleared pendingRequest also falls through to the fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1281 && pendingRequest != null) {
            pendingRequest!!.onActivityResult(requestCode, resultCode, data)
        } else {
            if (currentFragment != null) {
                currentFragment!!.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The order of steps matters. mContext and binding must be set before loadIntentExtras, which
     * uses the context and writes countText. setSupportActionBar must run first so that
     * loadIntentExtras can set the title. The fragment is created even when the type is missing;
     * only its container is hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        binding = BindingInflater.bindActivity(this, R.layout.home_page_opportunity_list_activity)
        binding.toolbarLayout.setStyle(UiConfigProvider.getConfig(UiSection.TOP_NAVIGATION_BAR) as TopNavigationBarConfig)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        loadIntentExtras()
        setupButtons()
        // An unknown event code hides the whole content area and turns off the menu, leaving only
        // the toast.
        if (!hasOpportunityType()) {
            Toast.makeText(mContext, StringResources.get(mContext, R.string.msg_opportunity_type_not_found), Toast.LENGTH_SHORT).show()
            binding.contentLayout.setVisibility(View.GONE)
            hasAccess = false
        } else {
            hasAccess = true
            binding.contentLayout.setVisibility(View.VISIBLE)
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
            getSupportActionBar()!!.setHomeButtonEnabled(true)
            getSupportActionBar()!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_document)
        }
    }

    /**
     * Reads every extra with a fallback: eventCode becomes 0, the strings become null, and
     * dateRange and fields become null when there is no widget config.
     */
    private fun loadIntentExtras() {
        widgetConfig = intent.getParcelableExtra<Parcelable>("intent_filter_opportunity_widget_config") as OpportunityWidgetConfig?
        fetcherFactory = intent.getParcelableExtra<Parcelable>("intent_filter_abstract_fetcher_factory") as ListFetcher<HashMap<String, String>>?
        opportunityTypeName = intent.getStringExtra("intent_filter_opportunity_type_name")
        eventCode = intent.getIntExtra("intent_filter_opportunity_event_code", 0)
        pluralName = intent.getStringExtra("intent_filter_opportunity_plural_name")
        title = intent.getStringExtra("intent_filter_title")
        val dateRange = if (widgetConfig != null) widgetConfig!!.getDateRange() else null
        val fields = if (widgetConfig != null) widgetConfig!!.getFields() else null
        // The widget's date range and fields become the starting filters, so the filter icon can
        // appear filled before the user picks anything.
        filters =
            WidgetFilterBuilder(mContext, eventCode.toString() + "", dateRange, fields).build()
        filterPostData = intent.getStringExtra("intent_filter_filter_post_data")
        eventLabel = OpportunityUtils.getSingularLabel(mContext, eventCode)
        // The label starts at 0 with the singular label until the fragment reports a real count.
        binding.countText.text =
            StringResources.getFormattedString(mContext, R.string.msg_opportunity_count_label, 0, eventLabel)
        // The fragment receives the title extra exactly as given, before the plural-name fallback
        // just below is applied.
        showOpportunityList()
        if (TextUtils.isEmpty(title)) {
            title = pluralName
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setTitle(title)
        }
    }

    private fun hasOpportunityType(): Boolean {
        val type =
            OpportunityTypeRepository.getInstance().getType(mContext, eventCode)
        return type != null
    }

    /**
     * Both texts use getEventTypeName, so they are formatted with an empty string when the type is
     * unknown.
     */
    private fun setupButtons() {
        binding.emptyState.messageText.setText(
            StringResources.getFormattedString(
                this,
                R.string.msg_button_view_opp_list_label,
                getEventTypeName(eventCode)
            )
        )
        binding.emptyState.addButton.setText(
            StringResources.getFormattedString(
                this,
                R.string.msg_add_name,
                getEventTypeName(eventCode)
            )
        )
        binding.emptyState.addButton.setOnClickListener { startAddOpportunity() }
    }

    /**
     * Stops with a toast when offline. Otherwise it starts request 1281, whose result
     * onActivityResult routes back to pendingRequest.
     */
    private fun startAddOpportunity() {
        if (NetworkUtils.isOffline(this)) {
            Toast.makeText(this, R.string.msg_no_internet_connection, Toast.LENGTH_SHORT).show()
            return
        }
        pendingRequest = SocialProfileViewHolder.create(this)
        // On success the add form opens. On failure a message is shown only for a defined error
        // code, so ERROR_CODE_NOT_DEFINED fails silently. pendingRequest is cleared in every case.
        pendingRequest?.requestData(1281, true) { success, status ->
            if (success) {
                openAddForm()
            } else if (status != null && status.getErrorCode() != LSError.ERROR_CODE_NOT_DEFINED) {
                Toast.makeText(this, status.getErrorMessage(), Toast.LENGTH_SHORT)
                    .show()
            }
            pendingRequest = null
        }
    }

    /**
     * Returns an empty string instead of null when the repository has no type for the code.
     */
    private fun getEventTypeName(code: Int): String {
        val type =
            OpportunityTypeRepository.getInstance().getType(mContext, code)
        return if (type != null) type.getName() else ""
    }

    /**
     * The checks run in order: add permission, then related forms, then the create-and-view check,
     * and only then the form launch. If related forms exist and the device is online, the forms
     * picker is shown and the plain form is never opened. Going offline with related forms present
     * falls through to the normal form.
     */
    private fun openAddForm() {
        val permissions =
            PermissionManager.getInstance()
        if (!permissions.canAdd(mContext, 97)) {
            Toast.makeText(mContext, StringResources.get(mContext, R.string.msg_permission_deny), Toast.LENGTH_SHORT).show()
            return
        }
        val bundle = RelatedFormsHelper.getRelatedForms(
            mContext,
            97,
            eventCode.toString() + ""
        )
        if (bundle != null && bundle.size > 0) {
            if (NetworkUtils.isOnline(this)) {
                RelatedFormsHelper.showRelatedForms(
                    bundle,
                    this,
                    this,
                    97,
                    null
                )
                return
            }
        }
        val access = AccessChecks()
        if (!access.canCreateAndView(this, eventCode.toString() + "")) {
            Toast.makeText(this, StringResources.getFormattedString(this, R.string.msg_permission_deny_with_sp, StringResources.get(this, R.string.lable_opportunity_plural_name)), Toast.LENGTH_SHORT).show()
            return
        }
        val addIntent = Intent(this, AddEditOpportunityFormActivity::class.java)
        addIntent.putExtra("opportunityEventCode", eventCode)
        addIntent.putExtra("opportunityTypeName", getEventTypeName(eventCode))
        addIntent.putExtra("isEdit", false)
        addIntent.putExtra("workArea", 97)
        // The request code 999 result comes back through onActivityResult to the fragment.
        startActivityForResult(addIntent, 999)
    }

    /**
     * replace drops any fragment already in list_root. commit is asynchronous, so the fragment is
     * not attached yet when this returns.
     */
    private fun showOpportunityList() {
        val sharedFilters = SharedFilters()
        val sortMappings = SortMappings()
        val fm = getSupportFragmentManager()
        val transaction = fm.beginTransaction()
        // The widget default and the date-range state both come from the same per-type settings
        // lookup, and each call queries the repository again.
        currentFragment = OpportunityListFragment.newInstance(
            fetcherFactory,
            eventCode,
            getEventTypeName(eventCode),
            sharedFilters,
            sortMappings,
            this,
            title,
            null,
            false,
            getDateRangeState(),
            getWidgetDefault(),
            null,
            false
        )
        transaction.replace(R.id.list_root, currentFragment!!)
        transaction.commit()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (!hasAccess) return false
        getMenuInflater().inflate(R.menu.opp_list_only, menu)
        optionsMenu = menu
        // The filter icon is filled when the widget-built filters have at least one applied
        // filter. Otherwise it is filled only when a dialog selection exists.
        showMenuItems(menu)
        if (filters != null && filters!!.getAppliedFilters() != null
            && !filters!!.getAppliedFilters().isEmpty()
        ) {
            setFilterIcon(true)
        } else {
            setFilterIcon(selectedFilters != null)
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun showMenuItems(menu: Menu?) {
        if (menu == null) return
        var item = menu.findItem(R.id.menu_filter)
        if (item != null) item.setVisible(true)
        item = menu.findItem(R.id.action_search)
        if (item != null) item.setVisible(true)
    }

    /**
     * Handles home, filter and search, then always returns the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> onBackPressed()
            R.id.menu_filter -> openFilter()
            R.id.action_search -> openSearch()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Any exception is swallowed, so a failure here shows nothing to the user.
     */
    private fun openFilter() {
        try {
            if (NetworkUtils.isOffline(this)) {
                Toast.makeText(this, R.string.msg_no_internet_connection, Toast.LENGTH_SHORT).show()
                return
            }
            // Default filters for the event code are loaded only when none exist or the current
            // ones are invalid. Otherwise the current state is kept.
            if (null == filters || !filters!!.isValid()) {
                filters = OpportunityFilterLoader(
                    this,
                    eventCode.toString() + ""
                ).load(null)
            }
            // The filters are stored under the same key the dialog is shown with. The dialog's
            // result comes back through onFilterApplied.
            FilterStorage.save(this, filters, "advance_filter_sp_key")
            FilterStorage.show(
                getSupportFragmentManager(),
                this,
                "advance_filter_sp_key"
            )
        } catch (er: Exception) {
        }
    }

    private fun openSearch() {
        if (NetworkUtils.isOnline(this)) {
            var searchIntent = Intent(this, OpportunitySearchActivity::class.java)
            searchIntent.putExtra("OpportunityEventCode", eventCode)
            searchIntent.putExtra("OpportunityTypeName", getEventTypeName(eventCode))
            // Passes the intent value, the last applied filter JSON, or null after a reset.
            searchIntent.putExtra("FilterPostData", filterPostData)
            startActivity(searchIntent)
        } else {
            Toast.makeText(this, StringResources.get(this, R.string.msg_no_internet_connection), Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * May be called off the main thread, so all view updates are posted with runOnUiThread.
     */
    override fun onOpportunityCountChanged(count: Long, hasOpportunities: Boolean) {
        runOnUiThread {
            var oppLabel: String? = ""
            // A count of 0 or 1 uses the singular label. Any other value, including 2 and -1, uses
            // the plural label.
            if (count == 1L || count == 0L) {
                oppLabel = OpportunityUtils.getSingularLabel(mContext, eventCode)
            } else {
                oppLabel = OpportunityUtils.getPluralLabel(mContext, eventCode)
            }
            binding.countText.text =
                StringResources.getFormattedString(mContext, R.string.msg_opportunity_count_label, count, oppLabel)
            // The empty state is shown only for an empty (0) or unknown (-1) count once loading reported it
            if ((count == 0L || count == -1L) && hasOpportunities) {
                binding.emptyState.getContainer().setVisibility(View.VISIBLE)
                binding.listContainer.setVisibility(View.GONE)
            } else {
                binding.emptyState.getContainer().setVisibility(View.GONE)
                binding.listContainer.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * A null selection means the filters were reset, so the unfiltered list is restored. Otherwise
     * the selection is turned into a filter request.
     */
    override fun onFilterApplied(filters: Filters?, selectedFilters: SelectedFilters?) {
        this.filters = filters
        this.selectedFilters = selectedFilters
        if (selectedFilters == null) {
            showDefaultList()
        } else {
            applySelectedFilters()
        }
    }

    /**
     * The icon is set to filled before the JSON check, so it stays filled even when the filter is
     * rejected as unsupported.
     */
    private fun applySelectedFilters() {
        setFilterIcon(true)
        val invite = FilterRequestBuilder(
            this,
            FilterWorkArea.OPPORTUNITY_LIST,
            selectedFilters,
            eventCode
        ).build()
        val filterJson = invite.getJson()
        if (TextUtils.isEmpty(filterJson)) {
            Toast.makeText(mContext, R.string.msg_filter_not_supported, Toast.LENGTH_SHORT).show()
            return
        }
        // filterJson is known to be non-empty at this point, and the !! below relies on the parse
        // returning an object.
        val filterRes = Gson().fromJson(
            invite.getJson(),
            JsonBuilder::class.java
        )

        if (filterRes!!.get("FilterPostData") != null) {
            // The value's text is parsed with JSONTokener, so a quoted JSON string becomes its
            // unquoted content before it is stored.
            filterPostData = JSONTokener(filterRes.get("FilterPostData").toString())
                .nextValue().toString()
        }
        if (filterRes.get("SortSelected") != null) {
            // A sort is saved only when the request JSON includes a SortSelected entry.
            applySortFromJson(filterJson)
        }
        var keys = getSelectedCategoryKeys(selectedFilters)
        loadFetcher(FetcherType.FILTER, filterPostData, keys, true)
    }

    /**
     * Uses SortSelected from the JSON first, then the sort string from the current filters. When
     * both are empty, nothing is saved. Parse errors are swallowed.
     */
    private fun applySortFromJson(paramsJson: String) {
        try {
            val res = Gson().fromJson(paramsJson, JsonBuilder::class.java)
            var sortSelected = ""
            if (res != null && res.get("SortSelected") != null) {
                sortSelected = JSONTokener(res.get("SortSelected").toString())
                    .nextValue().toString()
            }
            if (TextUtils.isEmpty(sortSelected)) {
                sortSelected = FilterUtils.getSortString(filters)
            }
            if (TextUtils.isEmpty(sortSelected)) return
            // Stored per event code, so each opportunity type keeps its own sort.
            EntityPreferences().saveSort(this, sortSelected, eventCode.toString() + "")
        } catch (e: Exception) {
        }
    }

    /**
     * Collects the option ids of the first OpportunitySalesGroup category only, joined with
     * commas; options a and b give "a,b". Returns an empty string when no category matches, and
     * null when there is no selection or no category list.
     */
    private fun getSelectedCategoryKeys(selectedFilters: SelectedFilters?): String? {
        var keys = ""
        if (selectedFilters != null && selectedFilters.getSelectedFilterCategoryList() != null) {
            for (category in selectedFilters.getSelectedFilterCategoryList()) {
                if (category.getId() == "OpportunitySalesGroup") {
                    for (item in category.getSelectedOptionSetList()) {
                        if (!TextUtils.isEmpty(keys)) keys += ","
                        keys += item.getId()
                    }
                    break
                }
            }
            return keys
        } else return null
    }

    /**
     * Clearing filterPostData here means a later search is sent with null instead of the old
     * filter.
     */
    private fun showDefaultList() {
        setFilterIcon(false)
        filterPostData = null
        loadFetcher(FetcherType.OPPORTUNITY, "", null, false)
    }

    /**
     * Uses the filled icon when a filter is active and the outline icon when none is. It does
     * nothing before the menu is created.
     */
    private fun setFilterIcon(enabled: Boolean) {
        if (enabled) {
            optionsMenu?.findItem(R.id.menu_filter)?.setIcon(R.drawable.ic_filter_white_24dp)
        } else {
            optionsMenu?.findItem(R.id.menu_filter)?.setIcon(R.drawable.ic_filter_outline_white_24dp)
        }
    }

    /**
     * The filter path passes the sales-group keys to the factory, and the default path passes
     * nulls in their place. The new factory reaches the list only if the current fragment is an
     * OpportunityListFragment.
     */
    private fun loadFetcher(
        type: FetcherType,
        filterPostData: String?,
        keys: String?,
        isFilter: Boolean
    ) {
        var factory: ListFetcher<HashMap<String, String>>
        if (isFilter) {
            factory = AbstractOpportunityListFetcherFactory(
                type,
                0, eventCode.toString() + "",
                1,
                filterPostData,
                true,
                keys
            ).createFetcherFactory(this)
        } else {
            factory = AbstractOpportunityListFetcherFactory(
                type,
                0, eventCode.toString() + "",
                1, filterPostData, null, null, true
            ).createFetcherFactory(this)
        }
        val fragment = currentFragment
        if (fragment is OpportunityListFragment) {
            fragment.setFetcher(factory)
            fragment.setFilterApplied(isFilter)
        }
    }

    /**
     * Returns the customized card only when settings exist for the type and their card settings
     * are marked customized. Every other case gets the default swipeable card.
     */
    private fun getWidgetDefault(): CardViewType {
        val oppType = OpportunityTypeRepository.getInstance().getSettings(
            this, eventCode.toString() + ""
        )
        if (oppType == null) {
            return CardViewType.DEFAULT_SWIPEABLE_WITH_EXPECTED_CLOSURE_DATE_INFO
        } else if (oppType.getCardSettings().isCustomized()) {
            return CardViewType.CUSTOMIZED_CARD
        } else {
            return CardViewType.DEFAULT_SWIPEABLE_WITH_EXPECTED_CLOSURE_DATE_INFO
        }
    }

    private fun getDateRangeState(): OpportunityTypeSettings? {
        return OpportunityTypeRepository.getInstance().getSettings(
            this, eventCode.toString() + ""
        )
    }

    companion object
}
