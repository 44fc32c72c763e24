/*
 * Reads a setting and reports a typed result with a request id.
 */
package core;

import android.content.Context;

public interface SettingReader<T, R> {
    void read(Context context, T input, ResultCallback<R> callback, int requestId, Object... params);
}
