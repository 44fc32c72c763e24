/*
 * Builds a prospect Fetcher from the page, page size, search text, sort and quick-filter JSON
 * captured at construction. The fetcherType chooses which implementation is returned.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.sort.SelectedSort;

/**
 * Fetcher factory to return different [Fetcher] based on
 * given [FetcherType].
 */
public final class FetcherFactory {

    private final int page;

    private final int pageSize;

    private final String searchString;

    private final SelectedSort sort;

    private final String quickFilterJson;

    private final FetcherType fetcherType;

    public FetcherFactory(int page, int pageSize, String searchString, SelectedSort sort,
                          String quickFilterJson, FetcherType fetcherType) {
        // The non-null checks run before any field is set, so a null argument stops construction.
        // page and pageSize are not range-checked.
        Checks.checkParameterIsNotNull(searchString, "searchString");
        Checks.checkParameterIsNotNull(sort, "selectedSort");
        Checks.checkParameterIsNotNull(quickFilterJson, "quickFilterJson");
        Checks.checkParameterIsNotNull(fetcherType, "fetcherType");

        this.page = page;
        this.pageSize = pageSize;
        this.searchString = searchString;
        this.sort = sort;
        this.quickFilterJson = quickFilterJson;
        this.fetcherType = fetcherType;
    }

    public final Fetcher<Prospect> create(Context context) {
        Checks.checkParameterIsNotNull(context, "context");

        // STARRED_LEAD gets a StarredLeadFetcher, which is not given quickFilterJson. Every other
        // type falls through to ProspectFetcher.
        switch (fetcherType) {

            case STARRED_LEAD:
                return (Fetcher) new StarredLeadFetcher
                        (context, page, pageSize, searchString, sort);

            default:
                return (Fetcher) new ProspectFetcher
                        (context, page, pageSize, searchString, sort, quickFilterJson);
        }
    }
}
