/*
 * Builds the fetcher for a record list from six settings fixed at construction. Each createFetcher
 * call returns a new fetcher: a refresh gets a RecordPageFetcher around a RecordPageRequest
 * carrying all six settings, otherwise a RecordFetcher gets every setting except useCache.
 */
package common;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

public class SendFetcherFactory implements FetcherProvider<HashMap<String, String>> {

    private int mode;
    private String query;
    private String category;
    private String searchText;
    private String sortOrder;
    private boolean useCache;

    public SendFetcherFactory(int mode, String query, String category, String searchText, String sortOrder, boolean useCache) {
        this.mode = mode;
        this.query = query;
        this.category = category;
        this.searchText = searchText;
        this.sortOrder = sortOrder;
        this.useCache = useCache;
    }

    @Override
    public Fetcher<HashMap<String, String>> createFetcher(Context context, boolean isRefresh) {
        // The useCache flag reaches only the refresh path.
        return isRefresh ?
                new RecordPageFetcher(context, new RecordPageRequest(context, mode, query, category,
                        searchText, sortOrder, useCache)) :
                new RecordFetcher(context, mode, query, category, searchText, sortOrder);
    }
}
