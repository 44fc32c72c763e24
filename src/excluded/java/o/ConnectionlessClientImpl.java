/*
 * Adapts a BaseClient for connectionless use. The looper, read requests and write requests pass
 * straight through to the wrapped client, while registration hooks for transformed results do
 * nothing. The message given to the superclass states that connectionless clients must not call
 * the methods it does not support.
 */
package o;

import android.os.Looper;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ConnectionlessClientImpl extends UnsupportedApiException {

    @NotOnlyInitialized
    private final BaseClient client;

    public ConnectionlessClientImpl(BaseClient client) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.client = client;
    }

    @Override
    public final Looper getLooper() {
        return client.getLooper();
    }

    @Override
    public final <A extends ApiClient.Client, R extends Result, T extends ApiCall.Request<R, A>> T doRead(T request) {
        // The request is handed over as is, and whatever the wrapped client returns is returned to
        // the caller.
        return client.doRead(request);
    }

    @Override
    public final <A extends ApiClient.Client, T extends ApiCall.Request<? extends Result, A>> T doWrite(T request) {
        return client.doWrite(request);
    }

    /**
     * No registration bookkeeping is kept, so register and unregister calls leave no trace on this
     * client.
     */
    @Override
    public final void onRegister(TransformedResultImpl result) {
        // Deliberately empty
    }

    @Override
    public final void onUnregister(TransformedResultImpl result) {
        // Deliberately empty
    }
}
