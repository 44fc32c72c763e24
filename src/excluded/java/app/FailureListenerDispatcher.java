/*
 * Posts a failed task to an executor for delivery to a FailureListener, and lets cancel drop that
 * listener. The lock guards the listener field, and the static accessors hand out that same lock
 * and field.
 */
package app;

import java.util.concurrent.Executor;

final class FailureListenerDispatcher implements TaskCompletionListener {
    private final Object lock = new Object();
    private final Executor executor;
    private FailureListener listener;

    @Override
    public final void cancel() {
        synchronized(this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(PendingTask task) {
        // Only tasks that neither succeeded nor were canceled reach the listener.
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized(this.lock) {
                // Once cancel has cleared the listener, nothing is posted. A cancel that comes
                // after this check does not stop the runnable from being posted.
                if (this.listener == null) {
                    return;
                }
            }

            // The runnable receives the dispatcher and the task, not the listener itself.
            this.executor.execute(new FailureDispatchRunnable(this, task));
        }
    }

    public FailureListenerDispatcher(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    static Object getLock(FailureListenerDispatcher dispatcher) {
        return dispatcher.lock;
    }

    static FailureListener getListener(FailureListenerDispatcher dispatcher) {
        return dispatcher.listener;
    }
}
