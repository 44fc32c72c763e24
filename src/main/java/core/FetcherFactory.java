/*
 * Supplies a Fetcher<T> for a context, told whether data came from cache.
 */
package core;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

public interface FetcherFactory<T> {
    Fetcher<T> createFetcher(Context context, boolean fetchedFromCache);
}
