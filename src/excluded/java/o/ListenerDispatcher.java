package o;

import java.util.concurrent.Executor;

/**
 * Forwards valid results to a SuccessListener on the given Executor until cancelled. onCancel
 * clears the listener and onResult checks it, both under the same lock. The static accessors give
 * the lock and listener to code holding a dispatcher, such as the DispatchTask built with this.
 */
final class ListenerDispatcher implements ResultListener {
    private final Executor executor;
    private SuccessListener successListener;
    private final Object lock = new Object();

    public ListenerDispatcher(Executor executor, SuccessListener successListener) {
        this.executor = executor;
        this.successListener = successListener;
    }

    @Override // o.ResultListener
    public final void onResult(ConfigValue configValue) {
        // Results that are not valid are dropped.
        if (configValue.isValid()) {
            synchronized (this.lock) {
                // After cancellation no new task is queued.
                if (this.successListener == null) {
                    return;
                }
            }
            this.executor.execute(new DispatchTask(this, configValue));
        }
    }

    @Override // o.ResultListener
    public final void onCancel() {
        synchronized (this.lock) {
            this.successListener = null;
        }
    }

    static Object getLock(ListenerDispatcher dispatcher) {
        return dispatcher.lock;
    }

    static SuccessListener getSuccessListener(ListenerDispatcher dispatcher) {
        return dispatcher.successListener;
    }
}
