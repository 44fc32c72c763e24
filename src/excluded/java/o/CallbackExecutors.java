/*
 * Bundles a result handler with two executors: one for the long-running work and one for
 * delivering the callback. Builder.build passes the callback executor through unchanged. When no
 * background executor is set, it fills in a lazily created fixed pool of two threads. That one
 * pool is shared by every builder, whatever its type parameter.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CallbackExecutors<T> {

    private final Executor callbackExecutor;
    private final Executor backgroundExecutor;
    private final ResultHandlers.ResultHandler<T> callback;

    CallbackExecutors(Executor callLatExecutor, Executor callLongExecutor, ResultHandlers.ResultHandler<T> callback) {
        this.callbackExecutor = callLatExecutor;
        this.backgroundExecutor = callLongExecutor;
        this.callback = callback;
    }

    /**
     * Executor for the callback.
     */
    public Executor getCallbackExecutor() {
        return callbackExecutor;
    }

    /**
     * Executor for the long running operation. If not specified then
     * a threadpool of 2 will be used.
     */
    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public ResultHandlers.ResultHandler<T> getCallback() {
        return callback;
    }

    public static final class Builder<T> {
        /**
         * Guards the one-time creation of defaultExecutor when builds run on several threads.
         */
        private final static Object LOCK = new Object();
        /**
         * Static, so once created the same two-thread pool serves every CallbackExecutors built
         * without its own background executor.
         */
        private static Executor defaultExecutor;

        private Executor callbackExecutor;
        private Executor backgroundExecutor;
        private final ResultHandlers.ResultHandler<T> callback;

        public Builder(ResultHandlers.ResultHandler<T> callback) {
            this.callback = callback;
        }

        public CallbackExecutors<T> build() {
            if (backgroundExecutor == null) {
                synchronized (LOCK) {
                    // The check sits inside the lock so two concurrent builds cannot each create a
                    // pool.
                    if (defaultExecutor == null) {
                        defaultExecutor = Executors.newFixedThreadPool(2);
                    }
                }
                backgroundExecutor = defaultExecutor;
            }

            return new CallbackExecutors<T>(callbackExecutor, backgroundExecutor, callback);
        }
    }
}
