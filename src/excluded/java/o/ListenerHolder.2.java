/*
 * Holds a cancel listener and notifies it through the given executor when a completed task passes
 * the extraCallback() check. cancel() detaches the listener. The lock guards the listener field,
 * and the static accessors expose the listener and the lock to ListenerNotifier.
 */
package o;

import java.util.concurrent.Executor;

final class ListenerHolder implements TaskCompletionListener {
    private final Object lock = new Object();
    private final Executor executor;
    private CancelListener listener;

    @Override // o.TaskCompletionListener
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    public ListenerHolder(Executor executor, CancelListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override // o.TaskCompletionListener
    public final void onComplete(FirebaseRemoteConfig$$Lambda$10 configValue) {
        // The null check runs under the lock, but the notifier is posted after the lock is
        // released. cancel() can therefore still clear the listener between this check and the
        // notifier running.
        if (configValue.extraCallback()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new ListenerNotifier(this));
        }
    }

    static CancelListener getListener(ListenerHolder listenerHolder) {
        return listenerHolder.listener;
    }

    static Object getLock(ListenerHolder listenerHolder) {
        return listenerHolder.lock;
    }
}
