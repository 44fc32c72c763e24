package common;

import o.FetchResult;

/**
 * A list fetched page by page, in the form the list fetchers implement as "Fetcher" (fetch and
 * hasMore; bl.Task.Fetcher is the fetchNextPage/hasNextPage form): each fetch gives the next page
 * (with the total that the server counts) or the error that stopped it, null once none is left;
 * hasMore tells whether a page is left.
 */
public interface PagedFetcher<T> {
    FetchResult<T> fetch();

    Boolean hasMore();
}
