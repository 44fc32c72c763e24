/*
 * Failure-side counterpart of ResultDataListener. It wraps a CompletionListener and an executor,
 * and when the given task did not succeed, it schedules a SessionDatastoreImpl$Companion on that
 * executor to pass the exception on.
 */
package o;

import java.util.concurrent.Executor;

final class SessionDatastoreImpl$FirebaseSessionDataKeys implements DataListener {
    private final Executor executor;
    private final CompletionListener listener;
    private final Object lock = new Object();

    public SessionDatastoreImpl$FirebaseSessionDataKeys(Executor executor, CompletionListener completionListener) {
        this.executor = executor;
        this.listener = completionListener;
    }

    @Override // o.DataListener
    public final void onComplete(Task task) {
        // Returns early on success, so the wrapped listener hears only of tasks that failed.
        if (task.isSuccessful()) {
            return;
        }
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new SessionDatastoreImpl$Companion(this, task));
    }

    /**
     * Static accessors let the scheduled Runnable reach the private listener and lock.
     */
    static CompletionListener listener(SessionDatastoreImpl$FirebaseSessionDataKeys firebaseSessionDataKeys) {
        return firebaseSessionDataKeys.listener;
    }

    static Object lock(SessionDatastoreImpl$FirebaseSessionDataKeys firebaseSessionDataKeys) {
        return firebaseSessionDataKeys.lock;
    }
}
