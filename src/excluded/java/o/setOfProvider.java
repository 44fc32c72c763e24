/*
 * Keeps a key and a FetchCallback. When extraCallbackWithResult receives a Status, it passes the
 * status, key and callback to TaskApiCalls.onMessageChannelReady.
 */
package o;

import com.google.android.gms.common.api.Status;

final class setOfProvider extends StatusCallbacks.onMessageChannelReady {
    final Object key;
    final FetchCallback callback;

    setOfProvider(onBind onBind, Object obj, FetchCallback fetchCallback) {
        this.key = obj;
        this.callback = fetchCallback;
    }

    @Override
    public final void extraCallbackWithResult(Status status) {
        TaskApiCalls.onMessageChannelReady(status, this.key, this.callback);
    }
}
