/*
 * Runnable that holds a result (message, code, error, data, headers) and, when run, passes all of
 * it to one listener through onResult, so the delivery can be handed to whatever thread runs it.
 */
package o;

import java.util.Map;

final class ResultDispatcher implements Runnable {
    private final ResultListener target;
    private final int code;
    private final Throwable error;
    private final byte[] data;
    private final String message;
    private final Map headers;

    ResultDispatcher(String message, ResultListener target, int code, Throwable error, byte[] data, Map headers, DispatchToken token) {
        Preconditions.checkNotNull(target);
        this.target = target;
        this.code = code;
        this.error = error;
        this.data = data;
        this.message = message;
        this.headers = headers;
    }

    @Override
    public final void run() {
        target.onResult(message, code, error, data, headers);
    }
}
