package o;

/**
 * Runs a callback, and again up to the given number of retries while it gives no result.
 */
public class ResponseCallbackWrapper<T, P> implements ResponseCallback<T, P> {
    private final ResponseCallback<T, P> callback;
    private final int retries;

    public ResponseCallbackWrapper(ResponseCallback<T, P> callback, int retries) {
        this.callback = callback;
        this.retries = retries;
    }

    @Override
    public ResultHolder<T> onResponse(P p) {
        ResultHolder<T> result = callback.onResponse(p);
        for (int i = 0; result == null && i < retries; i++) {
            result = callback.onResponse(p);
        }
        return result;
    }
}
