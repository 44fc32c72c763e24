package common;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.List;

import o.Page;
import o.PreferenceStore;

/**
 * Pages through the leads of a smart view with the fetcher it wraps, and keeps the ids of the leads
 * fetched so far under the smart view's key, so that KeyedProspectFetcher can list them offline.
 */
public class SmartViewLeadFetcher implements Fetcher<Prospect> {
    static final String STORE = "SMART_VIEW_LEADS";

    private final Context context;
    private final Fetcher<Prospect> fetcher;
    private final String key;
    private final ArrayList<String> ids = new ArrayList<>();

    public SmartViewLeadFetcher(Context context, Fetcher<Prospect> fetcher, String key) {
        this.context = context;
        this.fetcher = fetcher;
        this.key = key;
    }

    @Override
    public Page<Prospect> fetchNextPage() throws NoNextPageAvailableException {
        Page<Prospect> page = fetcher.fetchNextPage();
        List<Prospect> leads = page == null ? null : page.getData();
        if (leads != null && !leads.isEmpty()) {
            for (Prospect lead : leads) {
                ids.add(lead.getProspectID());
            }
            new PreferenceStore(context, STORE).put(key, ids);
        }
        return page;
    }

    @Override
    public Boolean hasNextPage() {
        return fetcher.hasNextPage();
    }
}
