package o;

/**
 * Fetches the calls a screen lists: the calls, or the error that stopped the fetch.
 */
public interface CallFetcher<T> {
    ClientInfo<T> fetch();
}
