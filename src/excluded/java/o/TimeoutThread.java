/*
 * Starts a thread from its constructor that waits up to timeoutMillis on a one-count latch. If the
 * latch is not counted down in time, or the wait is interrupted, the listener is told of the
 * timeout and timedOut is set.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class TimeoutThread
        extends Thread {
    final CountDownLatch latch;
    boolean timedOut;
    private final WeakReference<TimeoutListener> responseRef;
    private final long timeoutMillis;

    public TimeoutThread(TimeoutListener listener, long timeoutMillis) {
        this.responseRef = new WeakReference<>(listener);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        start();
    }

    private final void onTimeout() {
        TimeoutListener listener = this.responseRef.get();
        if (listener != null) {
            listener.onTimeout();
            // This is set only when a listener was still reachable, so a collected listener leaves
            // timedOut false.
            this.timedOut = true;
        }
    }

    @Override
    public final void run() {
        try {
            boolean released = this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS);
            if (!released) {
                onTimeout();
                return;
            }
            return;
        } catch (InterruptedException e) {
            onTimeout();
        }
    }
}
