/*
 * Adapts a ResultCallback into a DataListener. Failed tasks are ignored, and for a successful task
 * a ResultNotifier is submitted to the chosen executor. Package-level static accessors hand out
 * the callback and lock fields.
 */
package o;

import java.util.concurrent.Executor;

final class ResultDataListener implements DataListener {
    private final ResultCallback callback;
    private final Executor executor;
    private final Object lock = new Object();

    public ResultDataListener(Executor executor, ResultCallback resultCallback) {
        this.executor = executor;
        this.callback = resultCallback;
    }

    @Override // o.DataListener
    public final void onComplete(Task task) {
        // Failures are returned early, so this listener acts only on success.
        if (!task.isSuccessful()) {
            return;
        }
        synchronized (this.lock) {
            if (this.callback == null) {
                return;
            }
        }
        this.executor.execute(new ResultNotifier(this, task));
    }

    static ResultCallback getCallback(ResultDataListener resultDataListener) {
        return resultDataListener.callback;
    }

    static Object getLock(ResultDataListener resultDataListener) {
        return resultDataListener.lock;
    }
}
