package common;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

/**
 * Makes the fetcher of a list: createFetcher always gives one, createFetcherIfAvailable null
 * where the user may not see the list. getId names the list the fetchers serve.
 */
public interface FetcherFactory<T> {
    Fetcher<T> createFetcher(Context context);

    Fetcher<T> createFetcherIfAvailable(Context context);

    int getId();
}
