/*
 * Factory interface that builds a Fetcher of T for a given Android context.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

public interface DeviceForm<T> {
    Fetcher<T> create(Context context);
}
