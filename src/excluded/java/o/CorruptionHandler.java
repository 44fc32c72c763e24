/*
 * Adapts a one-argument function into a corruption callback: handleCorruption passes the exception
 * to the function and returns its value directly, ignoring the continuation.
 */
package o;

import androidx.datastore.core.CorruptionException;

import java.io.IOException;

public final class CorruptionHandler<T> implements CorruptionCallback<T> {

    private Function1<CorruptionException, T> handler;

    public CorruptionHandler(Function1<CorruptionException, T> handler) {
        this.handler = handler;
    }

    @Override
    public Object handleCorruption(
            CorruptionException ex,
            Continuation<? super T> continuation) throws IOException {
        return this.handler.invoke(ex);
    }
}
