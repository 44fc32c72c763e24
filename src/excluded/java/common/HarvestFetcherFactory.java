/*
 * Builds the fetcher for a row list from six settings fixed at construction. Each createFetcher
 * call returns a new fetcher: a refresh gets a ListPageFetcher driven by a ListPageRequest
 * carrying all six settings, otherwise a ListFetcher gets only limit, query, filter and sortOrder.
 */
package common;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

public class HarvestFetcherFactory implements FetcherProvider<HashMap<String, String>> {

    private int limit;
    private String query;
    private String filter;
    private String sortOrder;
    private String searchText;
    private boolean useCache;

    public HarvestFetcherFactory(int limit, String query, String filter, String sortOrder, String searchText, boolean useCache) {
        this.limit = limit;
        this.query = query;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.searchText = searchText;
        this.useCache = useCache;
    }

    @Override
    public Fetcher<HashMap<String, String>> createFetcher(Context context, boolean isRefresh) {
        // searchText and useCache reach only the refresh path.
        return isRefresh ?
                new ListPageFetcher(context, new ListPageRequest(context, limit, query, filter,
                        sortOrder, searchText, useCache)) :
                new ListFetcher(context, limit, query, filter, sortOrder);
    }
}
