/*
 * Holds pending DataListener objects in a FIFO queue and hands each one a completed Task once,
 * because dispatch removes every listener as it notifies it.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;

final class DataDispatchQueue {
    private boolean dispatching;
    private Queue listeners;
    private final Object lock = new Object();

    public final void addListener(DataListener dataListener) {
        synchronized (this.lock) {
            if (this.listeners == null) {
                this.listeners = new ArrayDeque();
            }
            this.listeners.add(dataListener);
        }
    }

    public final void dispatch(Task task) {
        synchronized (this.lock) {
            // A dispatch that starts while another is running returns at once. The running loop
            // keeps polling, so listeners added in the meantime are still notified.
            if (this.listeners == null || this.dispatching) {
                return;
            }
            this.dispatching = true;
        }
        // Listeners are polled under the lock but notified outside it.
        while (true) {
            DataListener dataListener;
            synchronized (this.lock) {
                dataListener = (DataListener) this.listeners.poll();
                if (dataListener == null) {
                    this.dispatching = false;
                    return;
                }
            }
            dataListener.onComplete(task);
        }
    }
}
