package com.brilerel.app.Accounts.accountsnew.accountList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.Accounts.accountsnew.accountList.factories.AccountAbstractFetcherFactory;
import com.brilerel.app.Accounts.accountsnew.accountList.fragments.AccountListFragment;
import com.brilerel.app.Accounts.details.AccountDetailsActivity;
import com.brilerel.app.R;
import com.brilerel.app.advanceFilter.FilterDialogFragment;
import com.brilerel.app.models.accounts.AccountType;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;

import common.FilterRepository;
import common.PagedFetcher;
import o.FetchResult;
import o.LeadAssociationChangeViewHolder;

/**
 * The account list of one account type, started as Android starts it: the list (whose fetch can't
 * reach the server here, so it shows its error), the filters saved for the type, the
 * filter dialog and what applying it keeps, the filtered count row, and the offline refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountListActivityTest {

    private static AccountListActivity start() {
        AccountType type = new AccountType();
        type.setCompanyTypeId("7");
        type.setCompanyTypeName("Customer");
        type.setPluralName("Customers");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountListActivity.class)
                .putExtra("accountType", type);
        AccountListActivity activity = Robolectric.buildActivity(AccountListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static MenuItem item(AccountListActivity activity, int id) {
        return ((Toolbar) activity.findViewById(R.id.account_list_toolbar)).getMenu().findItem(id);
    }

    private static View listError(AccountListActivity activity) throws InterruptedException {
        View list = activity.getSupportFragmentManager().findFragmentByTag("AccountListFragment").requireView();
        for (int i = 0; i < 250 && list.findViewById(R.id.ll_error_view).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.findViewById(R.id.ll_error_view);
    }

    private static SelectedFilters stage(String id) {
        OptionSet option = new OptionSet();
        option.setId(id);
        SelectedFilterCategory category = new SelectedFilterCategory();
        category.setSchemaValue("Stage");
        category.setSelectedOptionSetList(Collections.singletonList(option));
        SelectedFilters filters = new SelectedFilters();
        filters.setSelectedFilterCategoryList(Collections.singletonList(category));
        return filters;
    }

    @Test
    public void listsTheTypeWithItsSavedFiltersAndShowsTheFilteredCount() throws Exception {
        FilterRepository.INSTANCE.saveFilters("7", stage("2"));
        AccountListActivity activity = start();
        assertEquals("Customers", activity.getSupportActionBar().getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("AccountListFragment") instanceof AccountListFragment);
        assertEquals(View.VISIBLE, listError(activity).getVisibility());
        assertTrue(item(activity, R.id.menu_filter).isEnabled());

        View countRow = activity.findViewById(R.id.layout_filter_count);
        assertEquals(View.GONE, countRow.getVisibility());
        activity.onFilterCountChanged(3);
        assertEquals(View.VISIBLE, countRow.getVisibility());
        assertEquals("3 accounts match the filters", ((TextView) activity.findViewById(R.id.tv_filter_count)).getText().toString());

        activity.onOptionsItemSelected(item(activity, R.id.menu_search));
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("7", search.getStringExtra("accountTypeId"));
        assertEquals("Customer", search.getStringExtra("accountTypeName"));
    }

    @Test
    public void filterDialogAppliesAndKeepsTheFiltersOfTheType() throws Exception {
        FilterRepository.INSTANCE.saveFilters("7", null);
        AccountListActivity activity = start();
        activity.onFilterCountChanged(3);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_filter_count).getVisibility());

        activity.onOptionsItemSelected(item(activity, R.id.menu_filter));
        FilterDialogFragment dialog = null;
        for (int i = 0; i < 250 && dialog == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = (FilterDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FilterDialogFragment");
        }
        assertNotNull(dialog);
        assertEquals("Sort & Filter", ((TextView) dialog.requireView().findViewById(R.id.entity_filter_header)).getText().toString());

        dialog.requireView().findViewById(R.id.entity_filter_apply_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final SelectedFilters[] saved = new SelectedFilters[1];
        FilterRepository.INSTANCE.loadFilters("7", filters -> saved[0] = filters);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sort", saved[0].getSelectedFilterCategoryList().get(0).getSchemaValue());
        assertEquals("Date Range", saved[0].getSelectedFilterCategoryList().get(1).getSchemaValue());
        assertEquals("ModifiedOn", new LeadAssociationChangeViewHolder().parseSortKey(activity, "7").getColumnName());
        // The sort category starts with one pick, so the kept key reads back whole.
        assertEquals("1", new LeadAssociationChangeViewHolder().parseSortKey(activity, "7").getDirection());
        assertEquals(View.VISIBLE, listError(activity).getVisibility());
        activity.onFilterCountChanged(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_filter_count).getVisibility());
    }

    @Test
    public void filterAndSearchAreRefusedOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AccountListActivity activity = start();
        activity.onOptionsItemSelected(item(activity, R.id.menu_filter));
        assertEquals("Please connect to the internet and try again", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("FilterDialogFragment") != null);
        ShadowToast.reset();
        activity.onOptionsItemSelected(item(activity, R.id.menu_search));
        assertEquals("Please connect to the internet and try again", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aTapOnAnAccountCardOpensTheAccountDetails() throws Exception {
        AccountListActivity activity = start();
        AccountListFragment list = (AccountListFragment) activity.getSupportFragmentManager().findFragmentByTag("AccountListFragment");
        HashMap<String, String> account = new HashMap<>();
        account.put("CompanyId", "42");
        account.put("CompanyName", "Acme");
        list.setFetcherFactory(new AccountAbstractFetcherFactory(null, null) {
            @Override
            public PagedFetcher<HashMap<String, String>> createFetcher() {
                return new PagedFetcher<HashMap<String, String>>() {
                    @Override
                    public FetchResult<HashMap<String, String>> fetch() {
                        return new FetchResult<>(Collections.singletonList(account), null);
                    }

                    @Override
                    public Boolean hasMore() {
                        return false;
                    }
                };
            }
        });
        list.reload();
        RecyclerView cards = list.requireView().findViewById(R.id.rv_account_list_container);
        for (int i = 0; i < 250 && cards.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        cards.getChildAt(0).findViewById(R.id.cv_root_card_layout).performClick();
        // ButterKnife's clicks stay off until the main looper runs again, also for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("42", details.getStringExtra("AccountId"));
        assertEquals("Acme", details.getStringExtra("AccountName"));
        assertEquals("7", details.<AccountType>getParcelableExtra("AccountType").getCompanyTypeId());
    }
}
