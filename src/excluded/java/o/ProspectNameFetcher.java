/*
 * Wraps another Prospect fetcher. Each page it fetches is passed to ProspectListHelper.dispatch,
 * and the page's prospect names are added to a running list that is saved under listKey. Paging is
 * left to the delegate, so hasNextPage and any NoNextPageAvailableException come from it.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches the results of the child fetcher and stores the names
 * of the fetched prospects under the given list key.
 */

public class ProspectNameFetcher implements Fetcher<Prospect> {

    /**
     * Grows across every page this instance fetches and is never cleared, so each save writes all
     * names seen so far, duplicates included.
     */
    private ArrayList<String> names = new ArrayList<>();
    private Fetcher<Prospect> delegate;
    private String listKey;
    private Context context;


    public ProspectNameFetcher(Context context, Fetcher<Prospect> fetcher, String listKey) {
        this.context = context;
        this.delegate = fetcher;
        this.listKey = listKey;
    }

    @Override
    public OpportunityTabViewHolder_ViewBinding fetch() throws NoNextPageAvailableException {
        return fetchPage();
    }

    public ProspectFetchResult fetchPage() throws NoNextPageAvailableException {
        // The delegate's result is cast to ProspectFetchResult, so any other result type raises
        // ClassCastException before dispatch.
        ProspectFetchResult fetchResult = (ProspectFetchResult) delegate.fetch();
        handleResult(fetchResult);
        return fetchResult;
    }

    @Override
    public Boolean hasNextPage() {
        return delegate.hasNextPage();
    }


    private void handleResult(ProspectFetchResult value) {
        dispatch(value);
        addProspects(value.getItems());
    }

    private void dispatch(ProspectFetchResult value) {
        ProspectListHelper.dispatch(value, context);
    }

    private void addProspects(List<Prospect> list) {
        // A null or empty page leaves the stored names untouched.
        if (list == null || list.size() == 0)
            return;
        for (Prospect prospect : list) {
            names.add(prospect.getName());
        }
        ProspectNameStore.getInstance(context).saveNames(listKey, names);
    }

}
