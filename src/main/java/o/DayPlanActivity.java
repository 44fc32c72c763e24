/*
 * Pager adapter that builds one fragment for each section in tabs on an account's detail screen.
 * getItem creates the fragment for the section at a position and records it under a fixed tag, so
 * getFragment can return it later. getPageTitle picks the matching title from string resources,
 * entity labels or sales-activity settings. deactivate, destroyItem and finishUpdate together let
 * one update pass leave pages in place: after deactivate, destroyItem skips removal until a pass
 * that tried to destroy something finishes, and then the adapter is active again.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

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

import app.BaseApplication;
import common.AccountDetailCallback;
import common.DetailType;
import common.EntityLabels;
import common.FetcherFactory;
import common.LabelForm;
import common.LeadListFragment;
import common.StringResources;

public class DayPlanActivity extends FragmentStatePagerAdapter {
    private final Context context;
    private final String accountId;
    private final AccountFormData formData;
    private final List<SectionType> tabs;
    private final LeadListFragment.ErrorListener leadListener;
    private final AccountDetailCallback detailCallbacks;
    /**
     * Value that destroyItem stores in pendingUpdatePosition and finishUpdate compares against; it
     * only needs to differ from noPosition.
     */
    private final int updateMarker = 684;
    private final int noPosition = -1;
    private final String accountKey;
    private final HashMap<String, Fragment> fragmentsByTag = new HashMap<>();
    /**
     * Holds updateMarker from a destroyItem call until the end of the same update pass, then is
     * reset to noPosition.
     */
    private int pendingUpdatePosition = noPosition;
    /**
     * While false, destroyItem does not call the superclass, so the page's fragment is not
     * removed.
     */
    private boolean isActive = true;

    public DayPlanActivity(Context context, FragmentHost fragmentManager, String accountId, String accountKey, AccountFormData formData, List<SectionType> tabs, LeadListFragment.ErrorListener leadListener, AccountDetailCallback detailCallbacks) {
        // The value 1 is the FragmentStatePagerAdapter behavior that resumes only the current
        // page's fragment.
        super(fragmentManager.getSupportFragmentManager(), 1);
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
        // Each call creates a new fragment and overwrites its tag entry, so fragmentsByTag holds
        // the most recent fragment per section; a SectionType with no case here gives null.
        Fragment fragment = null;
        SectionType tab = tabs.get(position);
        switch (tab) {
            case ABOUT:
                fragment = OpportunityAboutFragment.newInstance(new DetailAdapterFactory(DetailType.ACCOUNT, accountId, accountKey, formData, detailCallbacks));
                // These tag strings are the names getFragment expects.
                fragmentsByTag.put("AccountDetailsFragment", fragment);
                break;
            case ACTIVITY_HISTORY:
                fragment = AccountActivityHistoryFragment.newInstance(createActivityHistoryFetcherFactory(ActivityHistoryType.ACCOUNT_DETAIL, accountId, accountKey), accountId, accountKey);
                fragmentsByTag.put("AccountActivityHistoryFragment", fragment);
                break;
            case SALES_ACTIVITY:
                fragment = AccountSalesActivityListFragment.newInstance(new SalesActivityAbstractFetcherFactory(SalesActivityType.ACCOUNT_SALES_ACTIVITY, accountId));
                fragmentsByTag.put("AccountSalesActivityListFragment", fragment);
                break;
            case LEAD:
                // The final true and the null third argument are passed through unchanged to
                // LeadListFragment.newInstance.
                fragment = LeadListFragment.newInstance(createLeadFetcherFactory(), createLeadActionFactory(), null, leadListener, createLeadListConfiguration(), true);
                fragmentsByTag.put("LeadListViewFragment", fragment);
                break;
            case CUSTOM:
                // The custom tab list receives a single companyId parameter holding accountId.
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
        CharSequence title = null;
        SectionType tab = tabs.get(position);
        switch (tab) {
            case ABOUT:
                title = StringResources.getString(context, R.string.about_switch);
                break;
            case ACTIVITY_HISTORY:
                title = StringResources.getString(context, R.string.activity_history);
                break;
            case SALES_ACTIVITY:
                title = getSalesActivityTitle();
                break;
            case LEAD:
                title = EntityLabels.getLabel(context, LabelForm.Default);
                break;
            case CUSTOM:
                title = StringResources.getString(context, R.string.custom);
                break;
        }
        return title;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // remember that an item was destroyed during the current update pass
        pendingUpdatePosition = updateMarker;
        // Skipping the superclass call here leaves the fragment in place for this update pass.
        if (isActive) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
        // Reactivates only if a destroy was attempted in this pass; a pass with no destroy leaves
        // the adapter inactive. Example: after deactivate, a pass with one destroyItem call skips
        // that removal and sets the marker to 684, and here isActive becomes true again.
        if (!isActive && pendingUpdatePosition == updateMarker) {
            isActive = true;
        }
        // Reset so that the next pass only reactivates if it destroys something itself.
        pendingUpdatePosition = noPosition;
    }

    /**
     * Returns null until getItem has run for that section; the name must be one of the tag strings
     * used in getItem, such as "LeadListViewFragment".
     */
    public Fragment getFragment(String fragmentName) {
        return fragmentsByTag.get(fragmentName);
    }

    private FetcherFactory<Prospect> createLeadFetcherFactory() {
        // Assumes the application object is a BaseApplication; otherwise the cast throws
        // ClassCastException.
        return new LeadFetcherFactory(((BaseApplication) context.getApplicationContext()).getService(),
                LeadType.ACCOUNT_LEAD, "", "", "", accountId);
    }

    private LeadActionFactory createLeadActionFactory() {
        return new LeadActionFactory(LeadActionType.ACCOUNT_LEAD_ACTION, null);
    }

    private LeadListConfiguration createLeadListConfiguration() {
        // Configures an embedded lead list with row actions only, restricted to the codes from
        // createLeadActionCodes; filter, search, sort, selection and the add button are all off.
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
        // The codes are passed to the configuration in this order.
        List<String> leadActionCodes = new ArrayList<>();
        leadActionCodes.add("action_code_set_as_primary_contact");
        leadActionCodes.add("action_code_edit");
        leadActionCodes.add("action_add_activity");
        leadActionCodes.add("action_add_task");
        return leadActionCodes;
    }

    private AbstractFetcherFactory createActivityHistoryFetcherFactory(ActivityHistoryType view, String accountId, String accountKey) {
        return new com.brilerel.app.Accounts.activities.activityHistory.factories.AbstractFetcherFactory(view, accountId, accountKey);
    }

    private String getSalesActivityTitle() {
        String tabName = null;
        // Uses the display name from the shared sales-activity settings when they exist, and falls
        // back to the generic sales activities string otherwise.
        SalesActivitySettings tabDetails = SmartViews.getInstance().getSalesActivitySettings(context);
        if (tabDetails != null) {
            tabName = tabDetails.getDisplayName();
        } else {
            tabName = StringResources.getString(context, R.string.lead_profile_sales_activities);
        }
        return tabName;
    }

    /**
     * Takes effect at the next destroyItem call and lasts until a finishUpdate that follows such a
     * call.
     */
    public void deactivate() {
        isActive = false;
    }
}
