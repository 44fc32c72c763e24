package common;

import o.FetchResult;

/**
 * Fetches a list of accounts page by page: each fetch gives the next page (with the total that the
 * server counts) or the error that stopped it; hasMore tells whether a page is left.
 */
public interface AccountFetcher<T> {
    FetchResult<T> fetch();

    Boolean hasMore();
}
