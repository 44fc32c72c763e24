/*
 * Supplies the tabs of an opportunity's detail pager, building one fragment per position from the
 * ids, names and config objects given to the constructor. getItem creates the fragment for a
 * position and stores it by tag so getFragment can return it later. getCount and getPageTitle come
 * from the tab title list. destroyItem and finishUpdate work together so that disable keeps pages
 * alive through the next update that tries to remove one.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brilerel.app.activityHistory.ActivityHistoryFragment;
import com.brilerel.app.activityHistory.fetchers.factories.AbstractFetcherFactory;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.customtab.CustomTabListFragment;
import com.brilerel.app.documentTab.factories.AbstractDocumentFetcherFactory;
import com.brilerel.app.documentTab.fragment.DocumentTabFragment;
import com.brilerel.app.documentTab.util.DocumentConfigData;
import com.brilerel.app.fragments.TaskFragmentNew;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.sort.SelectedSort;
import com.brilerel.app.notes.NotesListFragment;
import com.brilerel.app.opportunity.details.factories.DetailAdapterFactory;
import com.brilerel.app.opportunity.details.fragments.OpportunityAboutFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.NoteEntityType;
import app.NotesQuery;
import app.NotesRequest;
import app.SortStore;
import app.TaskListFetcher;
import common.DetailListener;
import common.DetailType;
import common.DocumentTabSource;
import common.FetcherType;
import common.NetworkUtils;
import common.OpportunityFilter;
import core.TaskCategory;

public class setCross_process_id extends FragmentStatePagerAdapter {

    /**
     * Keeps the last fragment getItem made for each tag. An entry is replaced when its fragment is
     * made again, and it is never removed when the pager destroys the page.
     */
    private HashMap<String, Fragment> fragmentCache = new HashMap<String, Fragment>();
    private List<String> tabTitles;
    private String leadId;
    private String opportunityId;
    private Context context;
    private String ownerName;
    private String prospectName;
    private String sourceId;
    private Prospect prospect;
    private String statusName;
    private String accountName;
    private OpportunityFilter detailConfig;
    private String accountId;
    private DetailListener activityConfig;
    /**
     * destroyItem sets this to expectedCommand, and each finishUpdate sets it back to noCommand,
     * so it records whether the current update tried a destroy.
     */
    private int pendingCommand = -1;
    /**
     * Cleared by disable and set again by finishUpdate.
     */
    private boolean enabled = true;
    /**
     * Both values serve only as markers compared in finishUpdate.
     */
    private final int expectedCommand = 684;
    private final int noCommand = -1;


    public setCross_process_id(Context context, FragmentManager fm, List<String> tabTitles,
                               String opportunityId,
                               String leadId,
                               String ownerName, String sourceId, String prospectName,
                               Prospect prospect,
                               String statusName, String accountName, OpportunityFilter detailConfig,
                               String accountId, DetailListener activityConfig) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed.
        super(fm, 1);
        this.context = context;
        this.tabTitles = tabTitles;
        this.opportunityId = opportunityId;
        this.leadId = leadId;
        this.ownerName = ownerName;
        this.sourceId = sourceId;
        this.prospectName = prospectName;
        this.prospect = prospect;
        this.statusName = statusName;
        this.accountName = accountName;
        this.detailConfig = detailConfig;
        this.accountId = accountId;
        this.activityConfig = activityConfig;
    }

    @Override
    public Fragment getItem(int position) {
        final Fragment fragment;
        // Positions follow the tab order: about, activity history, tasks, notes, documents, custom
        // tab. Any other position gets a plain Fragment that is not cached, so a title list with
        // more than six entries shows empty pages for the extra titles.
        switch (position) {
            case 0: {
                fragment = OpportunityAboutFragment.newInstance(new DetailAdapterFactory(DetailType.OPPORTUNITY,
                        opportunityId, true, prospectName, detailConfig, activityConfig));
                fragmentCache.put("OpportunityAboutFragment", fragment);
            }
            break;

            case 1: {
                // The history fetcher gets leadId as the entity and opportunityId as the company,
                // with no account. The two flags come from the MODIFY and MODIFY_OWNED_ACTIVITY
                // checks on accountId.
                fragment = ActivityHistoryFragment.newInstance(createActivityFetcherFactory(FetcherType.OPPORTUNITY, leadId, opportunityId, null, prospectName), prospectName, prospect, 107, setAccountId.isAllowed(accountId, AccessLevel.MODIFY), setAccountId.isAllowed(accountId, AccessLevel.MODIFY_OWNED_ACTIVITY));
                fragmentCache.put("ActivityHistoryFragment", fragment);
            }
            break;

            case 2: {
                SelectedSort selectedSort = new SortStore().getSelectedSort(context, "key_opportunity_details_sort_type");
                // sourceId is passed as the task category, so it must be null, empty or the name
                // of a TaskCategory constant, or createTaskList throws. The saved sort is read
                // here and read again inside createTaskList.
                fragment = TaskFragmentNew.newInstance(createTaskList(leadId,
                        opportunityId,
                        ownerName,
                        sourceId, null), -1,
                        118,
                        TaskSort.getTaskSort(selectedSort.getPostValue()));
                fragmentCache.put("TaskFragment", fragment);
                ((TaskFragmentNew) fragment).setEmbedded(true);
            }
            break;

            case 3: {
                NotesQuery activityStopped = new NotesQuery();
                activityStopped.setEntityType(NoteEntityType.OPPORTUNITY);
                activityStopped.setOpportunityId(opportunityId);
                final NotesRequest factory = new NotesRequest(activityStopped);
                fragment = NotesListFragment.newInstance(factory, NoteEntityType.OPPORTUNITY);
                fragmentCache.put("NoteFragment", fragment);
            }
            break;

            case 4: {
                // prospect must be non-null here, because its display name is read when this tab
                // is built.
                fragment = DocumentTabFragment.newInstance(createDocumentFetcherFactory(),
                        getQueryParameters(),
                        new DocumentConfigData(leadId, opportunityId, true, prospect.getDisplayName(), statusName, accountName, prospectName));
                fragmentCache.put("DocumentTabFragment", fragment);
            }
            break;

            case 5: {
                fragment = CustomTabListFragment.newInstance("Opportunity", prospectName, getKeyValues());
                fragmentCache.put("CustomTabList", fragment);
            }
            break;

            default: {
                fragment = new Fragment();
            }
        }
        return fragment;
    }

    private ArrayList<DocumentTabSource> getQueryParameters() {
        ArrayList<DocumentTabSource> parameters = new ArrayList<>();
        parameters.add(DocumentTabSource.OPPORTUNITY);
        parameters.add(DocumentTabSource.OPPORTUNITY_LEAD);
        parameters.add(DocumentTabSource.OPPORTUNITY_ACTIVITY);
        return parameters;
    }

    private AbstractDocumentFetcherFactory createDocumentFetcherFactory() {
        return new AbstractDocumentFetcherFactory(EntityType.OPPORTUNITY, leadId, opportunityId);
    }

    private ArrayList<KeyValue> getKeyValues() {
        ArrayList<KeyValue> pairs = new ArrayList<>();
        pairs.add(new KeyValue("leadId", leadId));
        pairs.add(new KeyValue("opportunityId", opportunityId));
        return pairs;
    }

    /**
     * Returns null for a tag that getItem has not yet produced; the tags are the fixed strings
     * used in getItem.
     */
    public Fragment getFragment(String tagName) {
        return fragmentCache.get(tagName);
    }

    /**
     * Builds a task fetcher for the lead, related to relatedTo, with the page size from
     * BrowserAuthorizationStrategy and the network state read once at this call. A null or empty
     * category becomes "All", and TaskCategory.valueOf throws IllegalArgumentException for any
     * name it does not know.
     */
    public Fetcher<MyTask> createTaskList(String leadId, String relatedTo,
                                                                            String taskOwnerId, String taskCategory, FromToDate fromToDate) {
        if (TextUtils.isEmpty(taskCategory))
            taskCategory = "All";
        TaskCategory category = TaskCategory.valueOf(taskCategory);
        SelectedSort selectedSort = new SortStore().getSelectedSort(this.context, "key_opportunity_details_sort_type");
        int pageSize = BrowserAuthorizationStrategy.ICustomTabsCallback().getPageSize();
        return new TaskListFetcher(this.context,
                NetworkUtils.isNetworkAvailable(this.context),
                pageSize,
                leadId, false, true,
                taskOwnerId,
                category,
                fromToDate, relatedTo,
                true, selectedSort.getDirection(), TaskSort.getTaskSort(selectedSort.getPostValue()));
    }

    public AbstractFetcherFactory createActivityFetcherFactory(FetcherType activityFor, String entityId, String companyId, String accountId, String entityName) {
        return new AbstractFetcherFactory(activityFor, entityId, companyId, accountId, entityName);
    }

    @Override
    public int getCount() {
        // tabTitles must be non-null, and getPageTitle throws for a position outside it.
        return tabTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }

    // While disabled, items are not destroyed; the attempt is remembered for the end of the update.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The marker is set on every call, enabled or not, so that finishUpdate can tell the
        // update tried a destroy.
        pendingCommand = expectedCommand;
        if (enabled) {
            super.destroyItem(container, position, object);
        }
    }

    // Re-enables destroying once an update that tried to destroy an item has finished.
    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        // For example, after disable, an update that calls destroyItem leaves the page in place
        // and then sets enabled back here. An update with no destroyItem call leaves the adapter
        // disabled.
        if (!enabled && pendingCommand == expectedCommand) {
            enabled = true;
        }
        // Reset after each update so that a destroy attempt never carries over into the next one.
        pendingCommand = noCommand;
    }

    /**
     * Lasts until the end of the first update that tries to destroy an item. If called mid-update
     * after such an attempt, destroying is re-enabled at the end of that same update.
     */
    public void disable() {
        enabled = false;
    }


}
