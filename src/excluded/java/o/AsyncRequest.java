/*
 * Cancellable request that delivers a typed result or an exception through a callback, with a
 * separate release step.
 */
package o;

public interface AsyncRequest<T> {

    public interface Callback<T> {
        void onFailure(Exception exception);

        void onSuccess(T t);
    }

    void cancel();

    void enqueue(onMessageReceive message, Callback<? super T> callback);

    getErrorPendingIntent getErrorHandler();

    Class<T> getResultClass();

    void release();
}
