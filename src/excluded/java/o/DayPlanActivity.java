package o;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brilerel.app.Accounts.activities.activityHistory.AccountActivityHistoryFragment;
import com.brilerel.app.Accounts.activities.activityHistory.factories.AbstractFetcherFactory;
import com.brilerel.app.Accounts.activities.salesActivities.AccountSalesActivityListFragment;
import com.brilerel.app.Accounts.activities.salesActivities.factories.SalesActivityAbstractFetcherFactory;
import com.brilerel.app.R;
import com.brilerel.app.customtab.CustomTabListFragment;
import com.brilerel.app.leadsNew.actions.LeadActionFactory;
import com.brilerel.app.leadsNew.fetchers.LeadFetcherFactory;
import com.brilerel.app.leadsNew.helpers.LeadListConfiguration;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.accounts.AccountFormData;
import com.brilerel.app.opportunity.details.factories.DetailAdapterFactory;
import com.brilerel.app.opportunity.details.fragments.OpportunityAboutFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Pager adapter for the account detail screen: one page per entry in tabs, in list order, built on
 * demand and remembered by a fixed name.
 */
public class DayPlanActivity extends PagerAdapterBase {
    private final Context context;
    private final String accountId;
    private final AccountFormData formData;
    private final List<AccountTab> tabs;
    private final EstsTelemetry.Listener leadListener;
    private final DetailCallbacks detailCallbacks;
    private final int updateMarker = 684;
    private final int noPosition = -1;
    private final String accountKey;
    /**
     * Only the last fragment built for each tab kind is kept, so a second tab of the same kind
     * replaces the first here.
     */
    private final HashMap<String, Fragment> fragmentsByTag = new HashMap<>();
    /**
     * Holds noPosition outside an update pass and updateMarker once destroyItem has run inside
     * one.
     */
    private int pendingUpdatePosition = noPosition;
    private boolean isActive = true;

    /**
     * The tabs list is held as given, so changing it outside must be followed by a data set change
     * notice.
     */
    public DayPlanActivity(Context context, FragmentHost fragmentManager, String accountId, String accountKey, AccountFormData formData, List<AccountTab> tabs, EstsTelemetry.Listener leadListener, DetailCallbacks detailCallbacks) {
        super(fragmentManager, 1);
        this.context = context;
        this.accountId = accountId;
        this.accountKey = accountKey;
        this.formData = formData;
        this.leadListener = leadListener;
        this.detailCallbacks = detailCallbacks;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for a tab value with no case below, and that null is returned to the pager.
        Fragment fragment = null;
        AccountTab tab = tabs.get(position);
        switch (tab) {
            case ABOUT:
                fragment = OpportunityAboutFragment.newInstance(new DetailAdapterFactory(DetailEntityType.ACCOUNT, accountId, accountKey, formData, detailCallbacks));
                // This name is the key getFragment needs to find this fragment again.
                fragmentsByTag.put("AccountDetailsFragment", fragment);
                break;
            case ACTIVITY_HISTORY:
                fragment = AccountActivityHistoryFragment.newInstance(createActivityHistoryFetcherFactory(CalendarTimelineView.ACCOUNT_DETAIL, accountId, accountKey), accountId, accountKey);
                fragmentsByTag.put("AccountActivityHistoryFragment", fragment);
                break;
            case SALES_ACTIVITY:
                fragment = AccountSalesActivityListFragment.newInstance(new SalesActivityAbstractFetcherFactory(SalesActivitySource.ACCOUNT_SALES_ACTIVITY, accountId));
                fragmentsByTag.put("AccountSalesActivityListFragment", fragment);
                break;
            case LEAD:
                // The final true and the null third argument are passed through unchanged to
                // EstsTelemetry.newInstance.
                fragment = EstsTelemetry.newInstance(createLeadFetcherFactory(), createLeadActionFactory(), null, leadListener, createLeadListConfiguration(), true);
                fragmentsByTag.put("LeadListViewFragment", fragment);
                break;
            case CUSTOM:
                fragment = CustomTabListFragment.newInstance("Account", accountKey, createCustomTabParams());
                fragmentsByTag.put("CustomTabListFragment", fragment);
                break;
        }
        return fragment;
    }

    private ArrayList<KeyValue> createCustomTabParams() {
        ArrayList<KeyValue> params = new ArrayList<>();
        params.add(new KeyValue("companyId", accountId));
        return params;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Stays null for a tab value with no case below.
        CharSequence title = null;
        AccountTab tab = tabs.get(position);
        switch (tab) {
            case ABOUT:
                title = ResourceUtils.getString(context, R.string.about_switch);
                break;
            case ACTIVITY_HISTORY:
                title = ResourceUtils.getString(context, R.string.activity_history);
                break;
            case SALES_ACTIVITY:
                title = getSalesActivityTitle();
                break;
            case LEAD:
                title = StringHelper.getEntityLabel(context, LabelType.Default);
                break;
            case CUSTOM:
                title = ResourceUtils.getString(context, R.string.custom);
                break;
        }
        return title;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // remember that an item was destroyed during the current update pass
        pendingUpdatePosition = updateMarker;
        // While inactive, pages are not handed to the base class for destruction.
        if (isActive) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
        // Turns the adapter active again only after an update pass in which a destroy was skipped
        // while inactive.
        if (!isActive && pendingUpdatePosition == updateMarker) {
            isActive = true;
        }
        // Cleared after every pass so a mark never carries into the next one.
        pendingUpdatePosition = noPosition;
    }

    /**
     * Returns null until the matching tab has been built by getItem.
     */
    public Fragment getFragment(String fragmentName) {
        return fragmentsByTag.get(fragmentName);
    }

    private ListFetcherFactory<Prospect> createLeadFetcherFactory() {
        // Assumes the application object is a BrowserAuthorizationStrategy; otherwise the cast
        // throws ClassCastException.
        return new LeadFetcherFactory(((BrowserAuthorizationStrategy) context.getApplicationContext()).getDataSource(),
                LeadListSource.ACCOUNT_LEAD, "", "", "", accountId);
    }

    private LeadActionFactory createLeadActionFactory() {
        return new LeadActionFactory(LeadActionSource.ACCOUNT_LEAD_ACTION);
    }

    private LeadListConfiguration createLeadListConfiguration() {
        return new LeadListConfiguration.Builder()
                .showFilter(false)
                .showActions(true)
                .showSearch(false)
                .showSort(false)
                .allowSelection(false)
                .showAddButton(false)
                .isEmbedded(true)
                .actionCodes(createLeadActionCodes())
                .build();
    }

    private List<String> createLeadActionCodes() {
        List<String> leadActionCodes = new ArrayList<>();
        leadActionCodes.add("action_code_set_as_primary_contact");
        leadActionCodes.add("action_code_edit");
        leadActionCodes.add("action_add_activity");
        leadActionCodes.add("action_add_task");
        return leadActionCodes;
    }

    private AbstractFetcherFactory createActivityHistoryFetcherFactory(CalendarTimelineView view, String accountId, String accountKey) {
        return new com.brilerel.app.Accounts.activities.activityHistory.factories.AbstractFetcherFactory(view, accountId, accountKey);
    }

    private String getSalesActivityTitle() {
        String tabName = null;
        // The sales activity tab name comes from the tab details when present, else from the
        // string resource.
        TabDetails tabDetails = SmartViews.getInstance().getSalesActivityTabDetails(context);
        if (tabDetails != null) {
            tabName = tabDetails.getTabName();
        } else {
            tabName = ResourceUtils.getString(context, R.string.lead_profile_sales_activities);
        }
        return tabName;
    }

    /**
     * Stops page destruction until an update pass that skips a destroy turns the adapter active
     * again.
     */
    public void deactivate() {
        isActive = false;
    }
}
