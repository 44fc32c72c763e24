package app;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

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

import o.BrokerMsalController$9;
import o.BrokerRequest$BrokerRequestBuilder;
import o.BrokerStartEvent;
import o.BrowserAuthorizationStrategy;
import o.MicrosoftStsAuthorizationResponse;

/**
 * Pager of prospect detail tabs, one page per entry in items, in list order. It remembers the
 * fragment last built for each tab key so that getFragment can return it.
 */
public class ProspectPagerAdapter extends BasePagerAdapter {
    private final int sentinel = 684;
    private final Context context;
    private final List<MicrosoftStsAuthorizationResponse> items;
    private final Prospect prospect;
    private final HashMap<String, String> extraParams;
    private final TrackingConfig trackingConfig;
    private final StateProvider stateProvider;
    private final int restoredPosition = -1;
    private final HashMap<BrokerRequest$BrokerRequestBuilder, Fragment> fragmentsByKey = new HashMap();
    /**
     * Holds -1 when idle and 684 once destroyItem has run during the current update.
     */
    private int pendingPosition = -1;
    private boolean destroyEnabled = true;

    public ProspectPagerAdapter(FragmentHost animation, Context context, List<MicrosoftStsAuthorizationResponse> items, Prospect prospect, HashMap<String, String> extraParams, TrackingConfig trackingConfig, StateProvider stateProvider) {
        super(animation, 1);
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
        // Each entry's extraCallback value selects which fragment is built.
        MicrosoftStsAuthorizationResponse note = this.items.get(position);
        Bundle arguments = new Bundle();
        switch (note.extraCallback()) {
            case ACTIVITY_HISTORY:
                tabFragment = new ActivityHistoryFragment();
                // This tab receives the prospect only through this bundle.
                arguments.putParcelable("prospect", this.prospect);
                break;
            case DOCUMENT:
                tabFragment = DocumentTabFragment.newInstance(createDocumentFetcherFactory(), getExtraTabs(), createDocumentConfig());
                // Taking the fragment's own bundle keeps the factory's arguments when they are set
                // again below.
                arguments = tabFragment.getArguments();
                break;
            case CUSTOM:
                tabFragment = CustomTabListFragment.newInstance("Leads", null, createCustomTabParams());
                arguments = tabFragment.getArguments();
                break;
            case NOTES:
                tabFragment = NotesListFragment.newInstance(createNotesState(), NoteEntityType.LEAD);
                ((NotesListFragment) tabFragment).setColorRes(2131100013);
                break;
            case SOCIAL_PROFILE:
                tabFragment = BrokerStartEvent.onNavigationEvent(SocialProfileArgs.from(this.extraParams));
                arguments = tabFragment.getArguments();
                break;
            case OPPORTUNITY:
                tabFragment = OpportunityListFragment.newInstance(createOpportunityFetcher(), new OpportunityItemActions(), new OpportunityListOptions(), false, false, null, ListItemMode.NON_SWIPEABLE_WITH_OPPORTUNITY_INFO, this.prospect);
                OpportunityListFragment opportunitiesFragment = (OpportunityListFragment) tabFragment;
                opportunitiesFragment.setColorRes(2131100013, null);
                break;
            case TASK:
                SortStore sortStore = new SortStore();
                // createTaskFetcher reads this same sort key again, so the fetcher and the
                // fragment agree on the sort.
                SelectedSort taskSort = sortStore.getSelectedSort(this.context, "key_lead_details_task_sort");
                tabFragment = com.brilerel.app.fragments.TaskFragmentNew.newInstance(createTaskFetcher(), -1, 111, TaskSorts.getTaskSort(taskSort.getSortKey()));
                com.brilerel.app.fragments.TaskFragmentNew taskFragment = (com.brilerel.app.fragments.TaskFragmentNew) tabFragment;
                taskFragment.setEmbedded(true);
                taskFragment.setColorRes(2131100013);
                break;
            // Every tab type without its own case gets the about fragment, made editable according
            // to the provider's config.
            default:
                tabFragment = OpportunityAboutFragment.newInstance(new DetailAdapterFactory(DetailEntityType.LEAD, this.extraParams, this.prospect.getProspectId(), this.prospect.getDetails(), this.trackingConfig), true, this.stateProvider.getConfig().isEditable());
                arguments = tabFragment.getArguments();
                break;
        }

        // A repeated key overwrites the entry, so the map always holds the newest fragment for
        // each tab.
        this.fragmentsByKey.put(note.extraCallback(), tabFragment);
        tabFragment.setArguments(arguments);
        return tabFragment;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public CharSequence getPageTitle(int tabPosition) {
        return this.items.get(tabPosition).ICustomTabsCallback();
    }

    public FetchRequest<HashMap<String, String>> createOpportunityFetcher() {
        String vertical = OpportunityFilters.forProspect(this.prospect.getProspectId());
        return new AbstractOpportunityListFetcherFactory(OpportunityListSource.LEAD_DETAILS_OPPORTUNITY_TAB, 0, "-1", 1, vertical).create(this.context);
    }

    ListFetcher<com.brilerel.app.models.MyTask> createTaskFetcher() {
        com.brilerel.app.models.sort.SelectedSort taskSort = (new SortStore()).getSelectedSort(this.context, "key_lead_details_task_sort");
        int category = BrowserAuthorizationStrategy.ICustomTabsCallback().onMessageChannelReady();
        return new TaskListFetcher(this.context, true, category, this.prospect.getProspectId(), false, true, null, TaskFilter.None, taskSort.getSortOrder(), TaskSorts.getTaskSort(taskSort.getSortKey()));
    }

    public NotesRequest createNotesState() {
        NotesQuery fetch = new NotesQuery();
        fetch.setEntityType(NoteEntityType.LEAD);
        fetch.setProspect(this.prospect);
        return new NotesRequest(fetch);
    }

    private AbstractDocumentFetcherFactory createDocumentFetcherFactory() {
        return new AbstractDocumentFetcherFactory(BrokerMsalController$9.LEAD, this.prospect.getProspectId());
    }

    private DocumentConfigData createDocumentConfig() {
        return new DocumentConfigData(this.prospect.getProspectId(), false, this.prospect.getDisplayName());
    }

    private ArrayList<DocumentSection> getExtraTabs() {
        ArrayList<DocumentSection> extraTabs = new ArrayList();
        extraTabs.add(DocumentSection.ATTACHMENT);
        extraTabs.add(DocumentSection.CUSTOM_FIELD_SET);
        return extraTabs;
    }

    /**
     * Returns null until getItem has built a fragment for that tab.
     */
    public Fragment getFragment(BrokerRequest$BrokerRequestBuilder tab) {
        return this.fragmentsByKey.get(tab);
    }

    private ArrayList<KeyValue> createCustomTabParams() {
        ArrayList<KeyValue> params = new ArrayList();
        params.add(new KeyValue("leadId", this.prospect.getProspectId()));
        return params;
    }

    /**
     * While destroying is suspended, super is skipped so the fragment stays attached, but the
     * attempt is still recorded.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // marks that a destroy happened during the current update
        this.pendingPosition = 684;
        if (this.destroyEnabled) {
            super.destroyItem(container, position, object);
        }

    }

    /**
     * Destroying resumes only after an update in which a destroy was skipped. So suspendDestroy
     * lasts exactly until one such update finishes. The marker is reset on every update so it
     * cannot carry into the next one.
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        if (!this.destroyEnabled && this.pendingPosition == 684) {
            this.destroyEnabled = true;
        }

        this.pendingPosition = -1;
    }

    /**
     * Suspends destroying until the next update that tries to destroy an item has finished.
     */
    public void suspendDestroy() {
        this.destroyEnabled = false;
    }
}
