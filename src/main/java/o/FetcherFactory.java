/*
 * Creates a fetcher of type T for the given Android context.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

public interface FetcherFactory<T> {
    Fetcher<T> create(Context context);
}
