/*
 * Shows the opportunities of one type inside a list fragment, with filter, search and add actions
 * in the menu and an empty-state layout. onCreate reads the type and list options from the
 * launching intent, then asks FilterRepository for the saved filter selection. Inside that
 * callback it rebuilds the filter post data and sort, picks a fetcher and attaches the fragment.
 * Later filter changes come back through onFilterApplied, which saves the selection and hands a
 * new fetcher to the same fragment through refreshList. The fragment reports counts back through
 * onOpportunityCountChanged, which switches between the empty layout, the list and the filter
 * count label.
 */
package com.brilerel.app.opportunity.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.advanceFilter.FilterDialogFragment;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;
import com.brilerel.app.models.forms.RelatedFormsData;
import com.brilerel.app.opportunity.form.AddEditOpportunityFormActivity;
import com.brilerel.app.opportunity.list.factories.AbstractOpportunityListFetcherFactory;

import java.util.HashMap;
import java.util.List;

import o.AccessChecks;
import o.BaseActivity;
import o.JsonBuilder;
import o.JsonParser;
import o.OnRefreshStateListener;
import o.RelatedFormsHelper;

import o.FilterRequestBuilder;
import o.FilterStorage;
import o.MyTask;
import o.OpportunityCountListener;
import o.OpportunityFilterLoader;
import o.OpportunityTypeRepository;
import o.OpportunityTypeSettings;
import o.RoutePlanTaskViewHolder_ViewBinding;
import o.SharedFilters;
import o.SocialProfileViewHolder;
import o.SortMappings;

import androidx.fragment.app.FragmentTransaction;

import common.EntityPreferences;
import common.FetcherType;
import common.FilterRepository;
import common.FilterUtils;
import common.FilterWorkArea;
import common.NetworkUtils;
import common.PermissionManager;
import common.StringResolver;
import core.CardViewType;
import core.FetcherFactory;

import org.json.JSONTokener;

/**
 * Receives the filter dialog result, list counts from the fragment and refresh state changes.
 */
public class OpportunityListActivity extends BaseActivity implements FilterDialogFragment.OnFilterAppliedListener,
        OpportunityCountListener, OnRefreshStateListener {
    /**
     * Null means no saved or applied selection; createFetcher, showFragment's last flag,
     * clearFilters and onOpportunityCountChanged all branch on it.
     */
    private SelectedFilters selectedFilters;
    /**
     * Kept after the dialog is shown so the next filter click reuses it while isValid() holds,
     * instead of loading it again.
     */
    private Filters filters;
    private Fragment fragment;
    /**
     * Starts as the factory from the intent and is replaced only in createFetcher. refreshList
     * hands later fetchers straight to the fragment and leaves this field as it is.
     */
    private FetcherFactory<HashMap<String, String>> fetcher;
    private String title;
    private Menu menu;
    private boolean canShowAddButton;
    /**
     * Drives the filter menu item's visibility; defaults to true when the extra is missing.
     */
    private boolean showFilter;
    private String pluralName;
    private String opportunityTypeName;
    /**
     * Used as a string key for filters, type settings, related forms and sort storage; it is 0
     * when the extra is missing.
     */
    private int opportunityEventCode;
    @BindView(R.id.tv_filter_count)
    TextView filterCount;
    @BindView(R.id.frame_layout_opportunity)
    FrameLayout frameLayoutOppo;
    @BindView(R.id.tv_layout_no_opportunity_found)
    LinearLayout noOpportunityFoundLayout;
    private Button addButton;
    /**
     * Starts from the intent extra, is overwritten by restoreSavedFilters when the built request
     * carries FilterPostData, and is set to null by clearFilters.
     */
    private String filterPostData;
    /**
     * Holds a value only while an add request is pending; its callback sets it back to null.
     */
    private RoutePlanTaskViewHolder_ViewBinding requestTask;
    /**
     * onActivityResult compares against this code to send a result to requestTask instead of the
     * fragment.
     */
    private final int requestCode = 1281;
    /**
     * When true, the home item is not handled here and the up indicator is left unchanged.
     */
    private boolean isSingleCount = false;
    private final String workAreaKey = "opportunity_filter_work_area";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated into the base container before ButterKnife.bind so the three
        // bound views exist.
        getLayoutInflater().inflate(R.layout.layout_opportunity_list, container);
        ButterKnife.bind(this);
        isSingleCount = getIntent().getBooleanExtra("isOpportunityTypeCountSingle", isSingleCount);
        fetcher = getIntent().getParcelableExtra("AbstractFetcherFactory");
        opportunityTypeName = getIntent().getStringExtra("OpportunityTypeName");
        opportunityEventCode = getIntent().getIntExtra("OpportunityEventCode", 0);
        pluralName = getIntent().getStringExtra("OpportunityTypePluralName");
        title = getIntent().getStringExtra("intent_filter_title");
        canShowAddButton = getIntent().getBooleanExtra("intent_filter_can_show_add_opportunity_button", true);
        showFilter = getIntent().getBooleanExtra("intent_filter_can_show_filter", true);
        filterPostData = getIntent().getStringExtra("intent_filter_filter_post_data");

        // An empty or missing title falls back to the type's plural name.
        if (TextUtils.isEmpty(title)) {
            title = pluralName;
        }

        setupActionBar();

        // Uses opportunityTypeName, so it has to run after the extras are read.
        setupEmptyState();

        // The fragment is created only once the saved selection for this event code arrives, and
        // that selection may be null.
        FilterRepository.INSTANCE.loadFilters(String.valueOf(opportunityEventCode), selectedFilters -> {
            this.selectedFilters = selectedFilters;
            // Runs before createFetcher so the fetcher is built with filterPostData taken from the
            // saved selection, not the intent value.
            restoreSavedFilters();
            createFetcher(selectedFilters);
            showFragment();
        });
    }

    /**
     * Fills the no-data message and the add button in the activity's empty layout with the
     * opportunity type name.
     */
    private void setupEmptyState() {
        TextView textViewNoData = noOpportunityFoundLayout.findViewById(R.id.text_view_no_data_found);
        textViewNoData.setText(StringResolver.resolve(this, R.string.error_msg_no_data_opportunity_dynamic_wrapper, opportunityTypeName));

        addButton = noOpportunityFoundLayout.findViewById(R.id.button_add_item);
        addButton.setText(StringResolver.resolve(this, R.string.action_add_dynamic_wrapper, opportunityTypeName));
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddClick();
            }
        });
    }

    /**
     * With a saved selection this replaces the intent fetcher with a FILTER fetcher that uses the
     * current filterPostData and the selection's sales group ids. With null, the intent-supplied
     * fetcher is kept.
     */
    private void createFetcher(SelectedFilters selectedFilters) {
        if (selectedFilters != null) {
            fetcher = new AbstractOpportunityListFetcherFactory(FetcherType.FILTER, 0,
                    String.valueOf(opportunityEventCode), 1, filterPostData, true,
                    getSalesGroupIds(selectedFilters)).createFetcherFactory(this);
        }
    }

    /**
     * Offline taps stop at a toast. Otherwise requestTask is asked for data under requestCode, and
     * its answer may come back through onActivityResult.
     */
    private void onAddClick() {
        if (NetworkUtils.isOffline(this)) {
            Toast.makeText(OpportunityListActivity.this,
                    R.string.content_no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }

        requestTask = SocialProfileViewHolder.create(OpportunityListActivity.this);
        requestTask.requestData(requestCode, true, new RoutePlanTaskViewHolder_ViewBinding.Callback() {
            @Override
            public void onResult(boolean success, LSError error) {
                if (success) {
                    openAddOpportunity();
                } else if (error != null && error.getErrorCode() != LSError.ERROR_CODE_NOT_DEFINED) {
                    Toast.makeText(OpportunityListActivity.this, error.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
                // Cleared whether or not it succeeded, so later results with this request code go
                // to the fragment.
                requestTask = null;
            }
        });
    }

    /**
     * Checks add permission for work area 97 first. It then shows the related forms chooser if
     * there are any forms and the device is online. Otherwise it checks create-and-view access and
     * opens the add form.
     */
    private void openAddOpportunity() {
        if (!PermissionManager.getInstance().canAdd(OpportunityListActivity.this,
                97)) {
            Toast.makeText(this, StringResolver.resolve(this, R.string.content_no_access), Toast.LENGTH_SHORT).show();
            return;
        }

        List<RelatedFormsData> relatedFormsDataList = RelatedFormsHelper.getRelatedForms(OpportunityListActivity.this,
                97, String.valueOf(opportunityEventCode));

        int permissionWorkAreaId = 97;

        // Related forms are offered only when the list is non-empty and the device is online; in
        // every other case the direct form path below is taken.
        if (relatedFormsDataList != null && relatedFormsDataList.size() > 0 && NetworkUtils.isOnline(OpportunityListActivity.this)) {
            RelatedFormsHelper.showRelatedForms(relatedFormsDataList, OpportunityListActivity.this,
                    OpportunityListActivity.this, permissionWorkAreaId, null);
        } else {
            if (!new AccessChecks().canCreateAndView(this, String.valueOf(opportunityEventCode))) {
                Toast.makeText(this, StringResolver.resolve(this, R.string.error_msg_permission_access_dynamic_wrapper,
                        StringResolver.resolve(this, R.string.common_create)), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(OpportunityListActivity.this, AddEditOpportunityFormActivity.class);
            intent.putExtra("opportunityEventCode", opportunityEventCode);
            intent.putExtra("opportunityTypeName", opportunityTypeName);
            intent.putExtra("isEdit", false);
            intent.putExtra("workArea", 97);
            // Request code 999 does not match requestCode, so its result is passed on to the
            // fragment.
            startActivityForResult(intent, 999);
        }
    }

    private void setupActionBar() {
        // The cross up-indicator is used only when isSingleCount is false.
        if (!isSingleCount) {
            if (getSupportActionBar() != null)
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_cross_white);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_filter, menu);
        this.menu = menu;
        super.onCreateOptionsMenu(menu);
        configureMenu(this.menu);
        // Disabled until hasFilters answers, so it cannot be tapped before the repository reports.
        // The callback then sets the icon and enables the item again.
        this.menu.findItem(R.id.menu_filter).setEnabled(false);

        FilterRepository.INSTANCE.hasFilters(String.valueOf(opportunityEventCode),
                (b) -> {
                    updateFilterIcon(b);
                    this.menu.findItem(R.id.menu_filter).setEnabled(true);
                });
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up action through onBackPressed.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void configureMenu(Menu menu) {
        menu.findItem(R.id.menu_filter).setVisible(showFilter);
    }

    /**
     * Each call builds a new SharedFilters and SortMappings and replaces whatever fragment is in
     * the frame. The fragment field is assigned at once, even though commit runs the transaction
     * later.
     */
    private void showFragment() {
        SharedFilters currentStatus = new SharedFilters();
        SortMappings code = new SortMappings();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment gets the activity as its count listener. The last flag tells it whether
        // filters were loaded at start.
        fragment = OpportunityListFragment.newInstance(fetcher, opportunityEventCode, opportunityTypeName,
                currentStatus, code, this, title, null, false, getListConfig(), getCardStyle(), null,
                selectedFilters != null);

        transaction.replace(R.id.frame_layout_opportunity, fragment);

        transaction.commit();
    }

    private OpportunityTypeSettings getListConfig() {
        return OpportunityTypeRepository.getInstance().getSettings(this, String.valueOf(opportunityEventCode));
    }

    /**
     * Reads the same settings as getListConfig. For example, null settings give the default card,
     * and settings whose card settings report customized give CUSTOMIZED_CARD.
     */
    private CardViewType getCardStyle() {
        OpportunityTypeSettings listConfig = OpportunityTypeRepository.getInstance().getSettings(this, String.valueOf(opportunityEventCode));

        if (listConfig == null) {
            return CardViewType.DEFAULT_SWIPEABLE_WITH_EXPECTED_CLOSURE_DATE_INFO;
        } else {
            return listConfig.getCardSettings().isCustomized() ? CardViewType.CUSTOMIZED_CARD : CardViewType.DEFAULT_SWIPEABLE_WITH_EXPECTED_CLOSURE_DATE_INFO;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home is handled here only when isSingleCount is false. Filter and search are handled and
        // then still passed to super.
        if (itemId == android.R.id.home && !isSingleCount) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.menu_filter) {
            onFilterClick();
        } else if (itemId == R.id.global_search_button) {
            onSearchClick();
        }
        return super.onOptionsItemSelected(item);
    }

    private void onSearchClick() {
        // The click is tracked before the online check, so offline taps are counted too.
        MyTask.getInstance().trackEvent("opportunities_search_click", "");

        if (NetworkUtils.isOnline(this)) {
            Intent intent = new Intent(this, OpportunitySearchActivity.class);
            intent.putExtra("OpportunityEventCode", opportunityEventCode);
            intent.putExtra("OpportunityTypeName", opportunityTypeName);
            intent.putExtra("FilterPostData", filterPostData);
            // Null when there is no selection and empty when the selection has no sales group
            // category.
            intent.putExtra("OpportunitySalesGroup", getSalesGroupIds(selectedFilters));
            startActivity(intent);
        } else {
            Toast.makeText(this, StringResolver.resolve(this, R.string.content_no_internet_connection), Toast.LENGTH_LONG).show();
        }
    }

    private void onFilterClick() {
        try {
            MyTask.getInstance().trackEvent("opportunities_filter_click", "");
            if (NetworkUtils.isOffline(this)) {
                Toast.makeText(OpportunityListActivity.this,
                        R.string.content_no_internet_connection,
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // Reuses the cached definition while it is valid; otherwise it loads one for this
            // event code, seeded with the current selection.
            if (this.filters != null && this.filters.isValid()) {
                applyFilters(this.filters);
            } else {
                applyFilters(new OpportunityFilterLoader(this, String.valueOf(opportunityEventCode)).load(selectedFilters));
            }
        } catch (Exception e) {

        }
    }

    private void applyFilters(Filters filters) {
        this.filters = filters;
        // Saved under the same key that show reads next, so the save has to come first.
        FilterStorage.save(this, filters, "advance_filter_sp_key");
        FilterStorage.show(getSupportFragmentManager(), this, "advance_filter_sp_key");
    }

    @Override
    public void onFilterApplied(Filters filters, SelectedFilters selectedFilters) {
        this.filters = filters;
        // The sort is reset with empty JSON, which falls back to the new filters' default sort.
        applySortOrder("");
        this.selectedFilters = selectedFilters;
        // Saved even when null, so the next loadFilters for this event code sees the cleared
        // state.
        FilterRepository.INSTANCE.saveFilters(String.valueOf(opportunityEventCode), selectedFilters);

        if (this.selectedFilters == null) {
            clearFilters();
        } else {
            applyFilterSelection();
        }
    }

    /**
     * Sets the active icon, rebuilds filterPostData from the new selection, then swaps in a FILTER
     * fetcher with that post data and the sales group ids.
     */
    private void applyFilterSelection() {
        updateFilterIcon(true);
        restoreSavedFilters();
        String salesGroupIds = getSalesGroupIds(selectedFilters);
        refreshList(FetcherType.FILTER, filterPostData, salesGroupIds, true);
    }

    /**
     * Builds the request for this selection and event code. FilterPostData is read through
     * JSONTokener and then toString, so a JSON string value yields its text without quotes. A
     * SortSelected entry makes the whole JSON go on to applySortOrder.
     */
    private void restoreSavedFilters() {
        FilterRequestBuilder builder = new FilterRequestBuilder(this, FilterWorkArea.OPPORTUNITY_LIST, selectedFilters, opportunityEventCode);
        final FilterRequestBuilder workflowResult = builder.build();

        try {
            JsonBuilder jsonBuilder = new JsonParser().parse(workflowResult.getJson(), JsonBuilder.class);
            if (jsonBuilder.get("FilterPostData") != null) {
                filterPostData = new JSONTokener(jsonBuilder.get("FilterPostData").toString()).nextValue().toString();
            }

            if (jsonBuilder.get("SortSelected") != null) {
                applySortOrder(workflowResult.getJson());
            }
        } catch (Exception e) {

        }
    }

    /**
     * The sort comes from SortSelected in the given JSON, else from the current filters' sort
     * string. If both are empty nothing is saved and the previous sort stays.
     */
    private void applySortOrder(String json) {
        try {
            JsonBuilder jsonBuilder = new JsonParser().parse(json, JsonBuilder.class);
            String sortSelected = "";
            if (jsonBuilder != null && jsonBuilder.get("SortSelected") != null) {
                sortSelected = new JSONTokener(jsonBuilder.get("SortSelected").toString()).nextValue().toString();
            }

            if (TextUtils.isEmpty(sortSelected)) {
                sortSelected = FilterUtils.getSortString(filters);
            }

            if (TextUtils.isEmpty(sortSelected)) return;

            new EntityPreferences().saveSort(this, sortSelected, String.valueOf(opportunityEventCode));
        } catch (Exception e) {

        }
    }

    /**
     * Joins the option ids of the first OpportunitySalesGroup category with commas. For example,
     * options with ids 12 and 40 give "12,40". A selection without that category gives "", and a
     * null selection or category list gives null.
     */
    private String getSalesGroupIds(SelectedFilters selectedFilters) {
        if (selectedFilters != null && selectedFilters.getSelectedFilterCategoryList() != null) {
            String salesGroupIds = "";
            List<SelectedFilterCategory> selectedFilterCategoryList = selectedFilters.getSelectedFilterCategoryList();
            for (SelectedFilterCategory selectedFilterCategory : selectedFilterCategoryList) {
                if (selectedFilterCategory.getId().equals("OpportunitySalesGroup")) {
                    for (OptionSet option : selectedFilterCategory.getSelectedOptionSetList()) {
                        if (!TextUtils.isEmpty(salesGroupIds)) {
                            salesGroupIds += ",";
                        }
                        salesGroupIds += option.getId();
                    }
                    // Only the first matching category is used.
                    break;
                }
            }
            return salesGroupIds;
        }
        return null;
    }

    /**
     * Drops the post data and swaps in a plain OPPORTUNITY fetcher with no post data or sales
     * groups.
     */
    private void clearFilters() {
        updateFilterIcon(false);
        filterPostData = null;
        refreshList(FetcherType.OPPORTUNITY, null, null, false);
    }

    /**
     * Builds a new fetcher and hands it, with the filter flag, to the current fragment. Nothing
     * happens before showFragment has created the fragment.
     */
    private void refreshList(FetcherType type, String postData, String salesGroupIds, boolean isFilterActive) {
        FetcherFactory<HashMap<String, String>> listFetcher = new AbstractOpportunityListFetcherFactory(type, 0,
                String.valueOf(opportunityEventCode), 1, postData, true, salesGroupIds).createFetcherFactory(this);

        if (fragment != null && fragment instanceof OpportunityListFragment) {
            ((OpportunityListFragment) fragment).setFetcher(listFetcher);
            ((OpportunityListFragment) fragment).setFilterApplied(isFilterActive);
        }
    }

    private void updateFilterIcon(boolean isEnable) {
        // Uses menu, so it depends on onCreateOptionsMenu having run. The active icon needs both
        // the flag and a non-empty selection.
        if (isEnable && !FilterUtils.isEmpty(selectedFilters)) {
            menu.findItem(R.id.menu_filter).setIcon(R.drawable.ic_menu_filter_active);
        } else {
            menu.findItem(R.id.menu_filter).setIcon(R.drawable.ic_menu_filter);
        }
    }

    @Override
    public void onOpportunityCountChanged(long count, boolean isSuccess) {
        // A count of 0 or -1 shows the empty layout only when isSuccess is true. A failed call
        // with 0 falls through to the list branches.
        if ((count == 0 || count == -1) && isSuccess) {
            noOpportunityFoundLayout.setVisibility(View.VISIBLE);
            frameLayoutOppo.setVisibility(View.GONE);
            filterCount.setVisibility(View.GONE);
        } else if (selectedFilters == null || FilterUtils.isEmpty(selectedFilters)) {
            noOpportunityFoundLayout.setVisibility(View.GONE);
            frameLayoutOppo.setVisibility(View.VISIBLE);
            filterCount.setVisibility(View.GONE);
        } else {
            noOpportunityFoundLayout.setVisibility(View.GONE);
            frameLayoutOppo.setVisibility(View.VISIBLE);
            String filterCountTxt = count + " " + StringResolver.resolve(this, R.string.filter_leads_text);
            filterCount.setText(filterCountTxt);
            filterCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefreshStateChanged(boolean isRefreshing) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pending request task gets its own result; everything else goes to the list fragment.
        if (requestTask != null && requestCode == this.requestCode) {
            // Because the add callback clears requestTask, results with this code that arrive
            // after it finishes go to the fragment instead.
            requestTask.onActivityResult(requestCode, resultCode, data);
        } else {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
