/*
 * Shows the list of accounts for the account type passed in the launching intent, with a toolbar
 * offering filter and search actions. On creation it loads the saved selected filters for that
 * type, turns them into a JSON filter string and builds a fetcher factory, then places the list
 * fragment. Applying or clearing filters saves them, updates the filter icon and sort key, and
 * hands the existing fragment a new fetcher factory and a reload instead of replacing it. The
 * fragment reports filter counts back through a listener, which drives the "filters applied"
 * banner.
 */
package com.brilerel.app.Accounts.accountsnew.accountList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.Accounts.accountsnew.accountList.actions.multi.factories.MultipleEntityActionAbstractFactory;
import com.brilerel.app.Accounts.accountsnew.accountList.actions.single.factories.SingleEntityActionAbstractFactory;
import com.brilerel.app.Accounts.accountsnew.accountList.factories.AccountAbstractFetcherFactory;
import com.brilerel.app.Accounts.accountsnew.accountList.fragments.AccountListFragment;
import com.brilerel.app.advanceFilter.FilterDialogFragment;
import com.brilerel.app.models.accounts.AccountType;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.SelectedFilters;

import common.BaseActivity;
import common.FilterCountListener;
import common.FilterRepository;
import common.FilterUtils;
import o.CustomActivityModifiedViewHolder;
import o.FilterStorage;
import o.HeaderViewHolder_ViewBinding;
import o.JsonBuilder;
import o.LeadAssociationChangeViewHolder;
import common.NetworkUtils;
import common.StringResources;
import common.SelectionChangeListener;

import com.google.gson.Gson;

import org.json.JSONTokener;

public class AccountListActivity extends BaseActivity implements FilterDialogFragment.OnFilterAppliedListener, SelectionChangeListener, FilterCountListener {

    private Context context;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layout_filter_count)
    LinearLayout filterCountLayout;

    @BindView(R.id.tv_filter_count)
    TextView filterCountTv;

    /**
     * Passed to the fragment only when it is first created; later filter changes build a new
     * factory and hand it to the fragment directly.
     */
    private AccountAbstractFetcherFactory fetcherFactory;

    private AccountType accountType;
    /**
     * JSON built from the selected filters, or null when there are none; newFetcher reads this
     * field, so it must be current before a factory is built.
     */
    private String filterString;

    /**
     * Kept from onCreateOptionsMenu so updateFilterIcon can change the filter item's icon later.
     */
    private Menu menu;
    private SelectedFilters selectedFilters;
    private Filters filters;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list_new);
        context = this;
        ButterKnife.bind(this);

        setupToolbar();

        readIntent(getIntent());
        String title = accountType.getPluralName();
        setActionBarTitle(title);

        // The order inside the callback matters: filterString must be set before
        // createFetcherFactory (newFetcher reads the field) and before showAccountListFragment
        // (which sets the filter-applied flag from it).
        FilterRepository.INSTANCE.loadFilters(accountType.getCompanyTypeId(), (SelectedFilters filters) -> {
            selectedFilters = filters;
            filterString = buildFilterString(filters);
            createFetcherFactory(filters);
            showAccountListFragment();
        });
    }

    /**
     * Null filters give a plain ACCOUNT_LIST factory with no filter string; otherwise newFetcher
     * builds a FILTER factory that carries filterString when it is not null.
     */
    private void createFetcherFactory(SelectedFilters selectedFilters) {
        if (selectedFilters == null) {
            fetcherFactory = new AccountAbstractFetcherFactory(o.AccountListActivity.ACCOUNT_LIST, accountType.getCompanyTypeId());
        } else {
            fetcherFactory = newFetcher(o.AccountListActivity.FILTER, accountType.getCompanyTypeId());
        }
    }

    private void setActionBarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    private void readIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        accountType = intent.getParcelableExtra("accountType");
    }

    private void showAccountListFragment() {
        FragmentTransaction fragmentTransactionHelper = getSupportFragmentManager().beginTransaction();
        AccountListFragment fragment = AccountListFragment.newInstance(fetcherFactory, accountType,
                new SingleEntityActionAbstractFactory(),
                new MultipleEntityActionAbstractFactory(),
                true);
        // The filter-applied flag is true only for a non-null, non-empty filter string.
        fragment.setFilterApplied(!TextUtils.isEmpty(filterString));
        // getAccountListFragment looks the fragment up by this same tag, so the two strings must
        // match.
        fragmentTransactionHelper.replace(R.id.fragments_container, fragment, "AccountListFragment");
        fragmentTransactionHelper.commit();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        this.menu = menu;
        // The filter item stays disabled until the repository answers whether filters exist; the
        // callback then enables it and picks the icon.
        menu.findItem(R.id.menu_filter).setEnabled(false);
        FilterRepository.INSTANCE.hasFilters(accountType.getCompanyTypeId(), hasFilters -> {
            menu.findItem(R.id.menu_filter).setEnabled(true);
            updateFilterIcon(hasFilters);
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        //This method is called when the up button is pressed.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_filter:
                onFilterClicked();
                break;
            case R.id.menu_search:
                openSearch();
                break;
        }
        // The superclass result is returned even when the item was handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Listeners are added as the fragment attaches, so selection and filter-count changes
        // reach this activity from the start.
        if (fragment instanceof AccountListFragment) {
            ((AccountListFragment) fragment).addSelectionListener(this);
            ((AccountListFragment) fragment).addFilterCountListener(this);
        }
    }

    private void openSearch() {
        // Search opens only when online and receives the current filter string, which may be null,
        // along with the account type and its name and id.
        if (NetworkUtils.isOnline(this)) {
            Intent intent = new Intent(this, AccountSearchActivity.class);
            intent.putExtra("filterString", filterString);
            intent.putExtra("accountTypeName", accountType.getCompanyTypeName());
            intent.putExtra("accountType", accountType);
            intent.putExtra("accountTypeId", accountType.getCompanyTypeId());
            startActivity(intent);
            return;
        }
        Toast.makeText(this, StringResources.getString(this, R.string.please_connect_to_internet_and_try_again), Toast.LENGTH_LONG).show();
    }

    private void onFilterClicked() {
        if (NetworkUtils.isOffline(this.context)) {
            Toast.makeText(this.context, StringResources.getString(this.context, R.string.please_connect_to_internet_and_try_again), Toast.LENGTH_SHORT).show();
            return;
        }
        // Filters already held with custom values are reused; otherwise they are loaded first and
        // applied in the callback.
        if (filters != null && filters.hasCustomValues()) {
            applyFilters(filters);
        } else {
            AccountListActivity activity = this;
            new CustomActivityModifiedViewHolder(context, getAccountListFragment().getFilterSource(), accountType.getCompanyTypeId(), accountType.getCompanyTypeId())
                    .loadFilters(filters -> activity.applyFilters(filters));
        }
    }

    private void applyFilters(Filters filters) {
        this.filters = filters;
        // The filters are saved under the key before show is called with the same key.
        FilterStorage.save(context, filters, "advance_filter_sp_key");
        FilterStorage.show(getSupportFragmentManager(), this, "advance_filter_sp_key");
    }

    private AccountListFragment getAccountListFragment() {
        return (AccountListFragment) getSupportFragmentManager().findFragmentByTag("AccountListFragment");
    }

    @Override
    public void onFilterApplied(Filters filters, SelectedFilters selectedFilters) {
        // Called with an empty string, so the sort name can only come from the filters field as it
        // stands before the assignments below.
        openAccountsWithSort("");

        this.filters = filters;
        this.selectedFilters = selectedFilters;
        FilterRepository.INSTANCE.saveFilters(accountType.getCompanyTypeId(), selectedFilters);

        // Null selected filters mean the user cleared them, so the list goes back to the
        // unfiltered fetcher.
        if (selectedFilters == null) {
            resetFilters();
        } else {
            applyFiltersToList();
        }
    }

    private void applyFiltersToList() {
        updateFilterIcon(true);
        // The filter string is rebuilt before newFetcher runs, because newFetcher reads the field
        // to decide whether the factory carries a filter string.
        filterString = buildFilterString(selectedFilters);
        openAccountsWithSort(filterString);
        updateFragment(newFetcher(o.AccountListActivity.FILTER, accountType.getCompanyTypeId()), true);
    }

    private String buildFilterString(SelectedFilters selectedFilters) {
        // Null here propagates to filterString and makes newFetcher use the constructor without a
        // filter string.
        if (selectedFilters == null) {
            return null;
        }
        return new HeaderViewHolder_ViewBinding(selectedFilters).toJson();
    }

    private void openAccountsWithSort(String filterString) {
        try {
            // Gson returns null for a null string, and a null result or a missing "Selected_Sort"
            // both give an empty sort name; JSONTokener turns a JSON string literal such as "Name"
            // in quotes into Name.
            JsonBuilder filterJson = new Gson().fromJson(filterString, JsonBuilder.class);
            String selectedSortName = (filterJson == null || filterJson.get("Selected_Sort") == null) ? "" :
                    new JSONTokener(filterJson.get("Selected_Sort").toString()).nextValue().toString();
            // Without a sort in the filter string, use the one kept in the filters
            if (TextUtils.isEmpty(selectedSortName)) {
                selectedSortName = FilterUtils.getSortString(this.filters);
            }

            // Nothing is saved when neither the filter string nor the held filters supply a sort.
            if (TextUtils.isEmpty(selectedSortName)) {
                return;
            }

            // Any exception while parsing or saving is caught and ignored, leaving the stored sort
            // key unchanged.
            new LeadAssociationChangeViewHolder().saveSortKey(this, selectedSortName, accountType.getCompanyTypeId());
        } catch (Exception x) {
        }
    }

    private void resetFilters() {
        // Cleared before newFetcher runs so the new factory is built without a filter string.
        filterString = null;
        updateFilterIcon(false);
        updateFragment(newFetcher(o.AccountListActivity.ACCOUNT_LIST, accountType.getCompanyTypeId()), false);
    }

    private void updateFilterIcon(boolean hasFilters) {
        // The active icon needs both the flag and a non-empty selection; for example, a true flag
        // with empty selected filters still shows the plain icon.
        if (hasFilters && !FilterUtils.isEmpty(selectedFilters)) {
            menu.findItem(R.id.menu_filter).setIcon(R.drawable.ic_filter_active);
        } else {
            menu.findItem(R.id.menu_filter).setIcon(R.drawable.ic_filter);
        }
    }

    /**
     * Selection changes are received but not acted on.
     */
    @Override
    public void onSelectionChanged(boolean multiSelectEnabled) {

    }

    @Override
    public void onFilterCountChanged(long count) {
        // The banner is hidden whenever the selection is empty, whatever the count; otherwise a
        // count of 3 shows "3 " followed by the filters-applied label.
        if (FilterUtils.isEmpty(selectedFilters)) {
            filterCountLayout.setVisibility(View.GONE);
        } else {
            filterCountLayout.setVisibility(selectedFilters != null ? View.VISIBLE : View.GONE);
            String filterStr = count + " " + StringResources.getString(this, R.string.label_filters_applied);
            filterCountTv.setText(filterStr);
        }
    }

    /**
     * Reuses the fragment found by tag, so it must already have been added by
     * showAccountListFragment.
     */
    private void updateFragment(AccountAbstractFetcherFactory fetcherFactory, boolean isFilterApplied) {
        AccountListFragment fragment = getAccountListFragment();
        fragment.setFetcherFactory(fetcherFactory);
        fragment.setFilterApplied(isFilterApplied);
        fragment.reload();
    }

    private AccountAbstractFetcherFactory newFetcher(o.AccountListActivity mode, String accountTypeId) {
        // Only null counts as no filter; an empty string still selects the constructor that takes
        // a filter string.
        if (filterString == null) {
            return new AccountAbstractFetcherFactory(mode, accountTypeId);
        } else {
            return new AccountAbstractFetcherFactory(mode, accountTypeId, filterString);
        }
    }
}
