package o;

/**
 * A callback interface which receives the result of an operation.
 *
 * @param <T> The type of result.
 */
public interface ResultCallback<T> {

    /**
     * Status code, success flag and result arrive together in one call.
     */
    void onResult(final int statusCode, final boolean isSuccess, final T result);
}
