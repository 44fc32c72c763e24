package common;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import o.Page;
import o.PreferenceStore;
import o.ProspectBroker;

/**
 * The leads of a smart view kept on the device: those SmartViewLeadFetcher last fetched under its
 * key, read from the local Prospects table, as one page.
 */
public class KeyedProspectFetcher implements Fetcher<Prospect> {
    private final Context context;
    private final String key;
    private boolean fetched;

    public KeyedProspectFetcher(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public Page<Prospect> fetchNextPage() throws NoNextPageAvailableException {
        if (fetched) {
            throw new NoNextPageAvailableException();
        }
        fetched = true;
        List<String> ids = new PreferenceStore(context, SmartViewLeadFetcher.STORE)
                .getObject(key, new TypeToken<List<String>>() {
                }.getType());
        ProspectBroker broker = ProspectBroker.forContext(context);
        broker.open();
        List<Prospect> leads = broker.fetchByIds(ids);
        Page<Prospect> page = new Page<>(leads, null);
        page.setTotalCount(leads.size());
        return page;
    }

    @Override
    public Boolean hasNextPage() {
        return !fetched;
    }
}
