package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brilerel.app.activityHistory.ActivityHistoryFragment;
import com.brilerel.app.activityHistory.fetchers.factories.AbstractFetcherFactory;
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

public class setCross_process_id extends animateAdd {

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
    private getActivity_trace_min_utilization detailConfig;
    private String accountId;
    private getActivity_trace_max_size activityConfig;
    private int pendingCommand = -1;
    private boolean enabled = true;
    private final int expectedCommand = 684;
    private final int noCommand = -1;


    public setCross_process_id(Context context, endChangeAnimation fm, List<String> tabTitles,
                               String opportunityId,
                               String leadId,
                               String ownerName, String sourceId, String prospectName,
                               Prospect prospect,
                               String statusName, String accountName, getActivity_trace_min_utilization detailConfig,
                               String accountId, getActivity_trace_max_size activityConfig) {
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
    public Fragment ICustomTabsCallback(int position) {
        final Fragment fragment;
        switch (position) {
            case 0: {
                fragment = OpportunityAboutFragment.onNavigationEvent(new DetailAdapterFactory(setResponse_body_limit.OPPORTUNITY,
                        opportunityId, true, prospectName, detailConfig, activityConfig));
                fragmentCache.put("OpportunityAboutFragment", fragment);
            }
            break;

            case 1: {
                fragment = ActivityHistoryFragment.onNavigationEvent(createActivityFetcherFactory(LosFieldViewHolder.OPPORTUNITY, leadId, opportunityId, null, prospectName), prospectName, prospect, 107, setAccountId.extraCallback(accountId, setDeviceInformation.MODIFY), setAccountId.extraCallback(accountId, setDeviceInformation.MODIFY_OWNED_ACTIVITY));
                fragmentCache.put("ActivityHistoryFragment", fragment);
            }
            break;

            case 2: {
                SelectedSort selectedSort = new onColdStartInitiated().extraCallbackWithResult(context, "key_opportunity_details_sort_type");
                fragment = TaskFragmentNew.ICustomTabsCallback(createTaskList(leadId,
                        opportunityId,
                        ownerName,
                        sourceId, null), -1,
                        118,
                        emptyIfNull.getTaskSort(selectedSort.ICustomTabsCallback()));
                fragmentCache.put("TaskFragment", fragment);
                ((TaskFragmentNew) fragment).onMessageChannelReady(true);
                ((TaskFragmentNew) fragment).extraCallbackWithResult(true);
            }
            break;

            case 3: {
                activityStopped activityStopped = new activityStopped();
                activityStopped.onMessageChannelReady(getForegrounded.OPPORTUNITY);
                activityStopped.extraCallback(opportunityId);
                final getConnectionState factory = new getConnectionState(activityStopped);
                fragment = NotesListFragment.extraCallback(factory, getForegrounded.OPPORTUNITY);
                fragmentCache.put("NoteFragment", fragment);
            }
            break;

            case 4: {
                fragment = DocumentTabFragment.onNavigationEvent(createDocumentFetcherFactory(),
                        getQueryParameters(),
                        new DocumentConfigData(leadId, opportunityId, true, prospect.onNavigationEvent(), statusName, accountName, prospectName));
                fragmentCache.put("DocumentTabFragment", fragment);
            }
            break;

            case 5: {
                fragment = CustomTabListFragment.onMessageChannelReady("Opportunity", prospectName, getKeyValues());
                fragmentCache.put("CustomTabList", fragment);
            }
            break;

            default: {
                fragment = new Fragment();
            }
        }
        return fragment;
    }

    private ArrayList<getExtraQueryStringParameter> getQueryParameters() {
        ArrayList<getExtraQueryStringParameter> parameters = new ArrayList<>();
        parameters.add(getExtraQueryStringParameter.OPPORTUNITY);
        parameters.add(getExtraQueryStringParameter.OPPORTUNITY_LEAD);
        parameters.add(getExtraQueryStringParameter.OPPORTUNITY_ACTIVITY);
        return parameters;
    }

    private AbstractDocumentFetcherFactory createDocumentFetcherFactory() {
        return new AbstractDocumentFetcherFactory(BrokerMsalController$9.OPPORTUNITY, leadId, opportunityId);
    }

    private ArrayList<KeyValue> getKeyValues() {
        ArrayList<KeyValue> pairs = new ArrayList<>();
        pairs.add(new KeyValue("leadId", leadId));
        pairs.add(new KeyValue("opportunityId", opportunityId));
        return pairs;
    }

    public Fragment getFragment(String tagName) {
        return fragmentCache.get(tagName);
    }

    public OpportunityListItemViewHolder_ViewBinding<MyTask> createTaskList(String leadId, String relatedTo,
                                                                            String taskOwnerId, String taskCategory, FromToDate fromToDate) {
        if (TextUtils.isEmpty(taskCategory))
            taskCategory = "All";
        getCategory category = Utf8Old$$ExternalSyntheticLambda0.onNavigationEvent(taskCategory);
        SelectedSort selectedSort = new onColdStartInitiated().extraCallbackWithResult(this.context, "key_opportunity_details_sort_type");
        int pageSize = BrowserAuthorizationStrategy.ICustomTabsCallback().onMessageChannelReady();
        return new dismissDialogAndRefreshRoutePlan(this.context,
                encodeUtf8Buffer.postMessage(this.context),
                pageSize,
                leadId, false, true,
                taskOwnerId,
                category,
                fromToDate, relatedTo,
                true, selectedSort.extraCallbackWithResult(), emptyIfNull.getTaskSort(selectedSort.ICustomTabsCallback()));
    }

    public AbstractFetcherFactory createActivityFetcherFactory(LosFieldViewHolder activityFor, String entityId, String companyId, String accountId, String entityName) {
        return new AbstractFetcherFactory(activityFor, entityId, companyId, accountId, entityName);
    }

    @Override
    public int onNavigationEvent() {
        return tabTitles.size();
    }

    @Override
    public CharSequence extraCallbackWithResult(int position) {
        return tabTitles.get(position);
    }

    // While disabled, items are not destroyed; the attempt is remembered for the end of the update.
    @Override
    public void ICustomTabsCallback(ViewGroup container, int position, Object object) {
        pendingCommand = expectedCommand;
        if (enabled) {
            super.ICustomTabsCallback(container, position, object);
        }
    }

    // Re-enables destroying once an update that tried to destroy an item has finished.
    @Override
    public void onMessageChannelReady(ViewGroup container) {
        super.onMessageChannelReady(container);
        if (!enabled && pendingCommand == expectedCommand) {
            enabled = true;
        }
        pendingCommand = noCommand;
    }

    public void disable() {
        enabled = false;
    }


}
