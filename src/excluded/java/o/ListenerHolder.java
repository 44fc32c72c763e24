/*
 * Wraps one listener so notifications can be posted to a Looper's thread and dropped once the
 * listener is cleared. dispatch queues a Notifier on an executor built from the Looper; when it
 * runs, notifyListener reads the current listener and either notifies it or reports failure. The
 * fields are volatile, so a clear on one thread is seen by the thread running queued notifiers.
 */
package o;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class ListenerHolder<L> {
    private final Executor executor;
    private volatile L listener;
    private volatile ListenerKey<L> listenerKey;

    ListenerHolder(Looper looper, L listener, String str) {
        this.executor = new LooperExecutor(looper);
        this.listener = Preconditions.checkNotNull(listener, "Listener must not be null");
        this.listenerKey = new ListenerKey<>(listener, Preconditions.checkNotEmpty(str));
    }

    final void notifyListener(Notifier<? super L> notifier) {
        // Read once into a local so a concurrent clear cannot null the listener between the check
        // and the call.
        L l = this.listener;
        if (l == null) {
            notifier.onNotifyFailed();
            return;
        }
        try {
            notifier.onNotify(l);
        } catch (RuntimeException e) {
            // The failure callback runs before the rethrow, so the notifier learns of the error
            // and the caller still sees it.
            notifier.onNotifyFailed();
            throw e;
        }
    }

    public void dispatch(final Notifier<? super L> notifier) {
        Preconditions.checkNotNull(notifier, "Notifier must not be null");
        this.executor.execute(() -> {
            notifyListener(notifier);
        });
    }

    public void clear() {
        this.listener = null;
        this.listenerKey = null;
    }

    public ListenerKey<L> getListenerKey() {
        return this.listenerKey;
    }

    public interface Notifier<L> {
        void onNotifyFailed();

        void onNotify(L l);
    }

    public static final class ListenerKey<L> {
        private final L listener;
        private final String listenerName;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerKey)) {
                return false;
            }
            ListenerKey<?> listenerKey = (ListenerKey) obj;
            // Listeners compare by reference, not equals, so two equal but distinct listener
            // objects give different keys.
            return this.listener == listenerKey.listener && this.listenerName.equals(listenerKey.listenerName);
        }

        public String getIdentifier() {
            String str = this.listenerName;
            return str + "@" + System.identityHashCode(this.listener);
        }

        @Override
        public int hashCode() {
            return (System.identityHashCode(this.listener) * 31) + this.listenerName.hashCode();
        }

        ListenerKey(L l, String str) {
            this.listener = l;
            this.listenerName = str;
        }
    }
}
