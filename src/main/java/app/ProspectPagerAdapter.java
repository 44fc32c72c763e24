/*
 * Supplies the tab pages of a lead's details screen to a pager. There is one page per entry in
 * items, titled by that entry, and getItem builds the fragment its type calls for from the
 * prospect's id, name or the extra parameters. Built fragments are recorded per tab type so
 * getFragment can return a live one. suspendDestroy stops the base adapter from destroying
 * fragments. destroyItem and finishUpdate together switch destruction back on after the next
 * update cycle in which a destroy was skipped.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brilerel.app.R;
import com.brilerel.app.activityHistory.ActivityHistoryFragment;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.customtab.CustomTabListFragment;
import com.brilerel.app.documentTab.factories.AbstractDocumentFetcherFactory;
import com.brilerel.app.documentTab.fragment.DocumentTabFragment;
import com.brilerel.app.documentTab.util.DocumentConfigData;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.sort.SelectedSort;
import com.brilerel.app.notes.NotesListFragment;
import com.brilerel.app.opportunity.details.factories.DetailAdapterFactory;
import com.brilerel.app.opportunity.details.fragments.OpportunityAboutFragment;
import com.brilerel.app.opportunity.list.OpportunityListFragment;
import com.brilerel.app.opportunity.list.factories.AbstractOpportunityListFetcherFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.DetailListener;
import common.DetailType;
import common.DocumentTabSource;
import common.OpportunityUtils;
import core.FetcherFactory;
import common.FetcherType;
import core.TaskCategory;

import o.EntityType;
import o.DetailsTabType;
import o.BrokerStartEvent;
import o.BrowserAuthorizationStrategy;
import o.FragmentHost;
import o.MicrosoftStsAuthorizationResponse;
import o.TaskSort;

public class ProspectPagerAdapter extends FragmentStatePagerAdapter {
    private final int sentinel = 684;
    private final Context context;
    private final List<MicrosoftStsAuthorizationResponse> items;
    private final Prospect prospect;
    private final HashMap<String, String> extraParams;
    private final DetailListener trackingConfig;
    private final StateProvider stateProvider;
    private final int restoredPosition = -1;
    /**
     * Keyed by tab type, so a rebuilt fragment or a second entry of the same type replaces the
     * earlier one; entries are not removed when fragments are destroyed.
     */
    private final HashMap<DetailsTabType, Fragment> fragmentsByKey = new HashMap();
    /**
     * -1 between updates; 684 once destroyItem has run in the current update cycle.
     */
    private int pendingPosition = -1;
    private boolean destroyEnabled = true;

    public ProspectPagerAdapter(FragmentHost host, Context context, List<MicrosoftStsAuthorizationResponse> items, Prospect prospect, HashMap<String, String> extraParams, DetailListener trackingConfig, StateProvider stateProvider) {
        // Behavior 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode, so only the
        // visible page's fragment is resumed.
        super(host.getSupportFragmentManager(), 1);
        this.context = context;
        this.items = items;
        this.prospect = prospect;
        this.extraParams = extraParams;
        this.trackingConfig = trackingConfig;
        this.stateProvider = stateProvider;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment tabFragment = null;
        // Each entry's type selects which fragment is built.
        MicrosoftStsAuthorizationResponse tab = this.items.get(position);
        // This fresh bundle is kept only by branches that do not reassign it; factory-built
        // fragments swap in their own arguments.
        Bundle arguments = new Bundle();
        switch (tab.getType()) {
            case ACTIVITY_HISTORY:
                tabFragment = new ActivityHistoryFragment();
                arguments.putParcelable("prospect", this.prospect);
                break;
            case DOCUMENT:
                tabFragment = DocumentTabFragment.newInstance(createDocumentFetcherFactory(), getExtraTabs(), createDocumentConfig());
                // Taking the fragment's own bundle keeps what newInstance stored, since
                // setArguments after the switch replaces the arguments.
                arguments = tabFragment.getArguments();
                break;
            case CUSTOM:
                tabFragment = CustomTabListFragment.newInstance("Leads", null, createCustomTabParams());
                arguments = tabFragment.getArguments();
                break;
            case NOTES:
                tabFragment = NotesListFragment.newInstance(createNotesState(), NoteEntityType.LEAD);
                ((NotesListFragment) tabFragment).setColorRes(R.color.lead_details_tab);
                break;
            case SOCIAL_PROFILE:
                tabFragment = BrokerStartEvent.newInstance(SocialProfileArgs.from(this.extraParams));
                arguments = tabFragment.getArguments();
                break;
            case OPPORTUNITY:
                tabFragment = OpportunityListFragment.newInstance(createOpportunityFetcher(), 0, OpportunityUtils.getSingularLabel(this.context, -1), null, null, null, null, null, false, null, null, this.prospect, false);
                arguments = tabFragment.getArguments();
                OpportunityListFragment opportunitiesFragment = (OpportunityListFragment) tabFragment;
                opportunitiesFragment.setColorRes(R.color.lead_details_tab, null);
                break;
            case TASK:
                SortStore sortStore = new SortStore();
                // The task sort comes from the saved preference under this key; its post value
                // selects the TaskSort passed to the fragment.
                SelectedSort taskSort = sortStore.getSelectedSort(this.context, "key_lead_details_task_sort");
                tabFragment = com.brilerel.app.fragments.TaskFragmentNew.newInstance(createTaskFetcher(), -1, 111, TaskSort.getTaskSort(taskSort.getPostValue()));
                com.brilerel.app.fragments.TaskFragmentNew taskFragment = (com.brilerel.app.fragments.TaskFragmentNew) tabFragment;
                taskFragment.setEmbedded(true);
                taskFragment.setColorRes(R.color.lead_details_tab);
                break;
            default:
                // Any type not matched above gets the about fragment, built for a lead with the
                // prospect's name and email; whether it is editable comes from the state
                // provider's config.
                tabFragment = OpportunityAboutFragment.newInstance(new DetailAdapterFactory(DetailType.LEAD, this.extraParams, this.prospect.getDisplayName(), this.prospect.getEmailAddress(), this.trackingConfig), true, this.stateProvider.getConfig().isEditable());
                arguments = tabFragment.getArguments();
                break;
        }

        // Recorded before the arguments are set, overwriting any fragment built earlier for the
        // same type.
        this.fragmentsByKey.put(tab.getType(), tabFragment);
        tabFragment.setArguments(arguments);
        return tabFragment;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so the page count follows any later change the caller
        // makes to it.
        return this.items.size();
    }

    @Override
    public CharSequence getPageTitle(int tabPosition) {
        return this.items.get(tabPosition).getTitle();
    }

    public FetcherFactory<HashMap<String, String>> createOpportunityFetcher() {
        String vertical = this.prospect.getProspectID();
        return new AbstractOpportunityListFetcherFactory(FetcherType.LEAD_DETAILS_OPPORTUNITY_TAB, 0, "-1", 1, vertical).createFetcherFactory(this.context);
    }

    /**
     * Reads the same sort key as the TASK branch of getItem, so the fetcher and the fragment agree
     * on sort field and direction.
     */
    Fetcher<com.brilerel.app.models.MyTask> createTaskFetcher() {
        com.brilerel.app.models.sort.SelectedSort taskSort = (new SortStore()).getSelectedSort(this.context, "key_lead_details_task_sort");
        // The page size is read on each call, not cached.
        int pageSize = BrowserAuthorizationStrategy.ICustomTabsCallback().getPageSize();
        return new TaskListFetcher(this.context, true, pageSize, this.prospect.getProspectID(), false, true, null, TaskCategory.None, taskSort.getDirection(), TaskSort.getTaskSort(taskSort.getPostValue()));
    }

    public NotesRequest createNotesState() {
        NotesQuery fetch = new NotesQuery();
        fetch.setEntityType(NoteEntityType.LEAD);
        fetch.setProspect(this.prospect);
        return new NotesRequest(fetch);
    }

    private AbstractDocumentFetcherFactory createDocumentFetcherFactory() {
        return new AbstractDocumentFetcherFactory(EntityType.LEAD, this.prospect.getProspectID());
    }

    private DocumentConfigData createDocumentConfig() {
        return new DocumentConfigData(this.prospect.getProspectID(), false, this.prospect.getDisplayName());
    }

    /**
     * The document tab gets two sources: attachments and custom field sets.
     */
    private ArrayList<DocumentTabSource> getExtraTabs() {
        ArrayList<DocumentTabSource> extraTabs = new ArrayList();
        extraTabs.add(DocumentTabSource.ATTACHMENT);
        extraTabs.add(DocumentTabSource.CUSTOM_FIELD_SET);
        return extraTabs;
    }

    /**
     * Returns null for a type whose fragment getItem has not built yet.
     */
    public Fragment getFragment(DetailsTabType tab) {
        return this.fragmentsByKey.get(tab);
    }

    private ArrayList<KeyValue> createCustomTabParams() {
        ArrayList<KeyValue> params = new ArrayList();
        params.add(new KeyValue("leadId", this.prospect.getProspectID()));
        return params;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // marks that a destroy happened during the current update
        this.pendingPosition = 684;
        // While destruction is suspended the call returns without passing to the base adapter, so
        // the fragment is neither removed nor saved.
        if (this.destroyEnabled) {
            super.destroyItem(container, position, object);
        }

    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        // Destruction comes back on only after a cycle in which a destroy was skipped. Example:
        // suspendDestroy sets the flag false, destroyItem marks 684 and skips, then this call sets
        // the flag true and the next destroy goes through.
        if (!this.destroyEnabled && this.pendingPosition == 684) {
            this.destroyEnabled = true;
        }

        // Reset each cycle so that a destroy from an earlier update does not re-enable destruction
        // later.
        this.pendingPosition = -1;
    }

    /**
     * Stays in effect until a finishUpdate that follows a destroyItem call.
     */
    public void suspendDestroy() {
        this.destroyEnabled = false;
    }
}
