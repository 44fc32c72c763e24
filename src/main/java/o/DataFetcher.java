package o;

/**
 * Fetches one result from the server or the local store.
 */
public interface DataFetcher<T> {
    FetchResult<T> fetch();
}
