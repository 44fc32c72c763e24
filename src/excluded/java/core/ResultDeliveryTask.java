/*
 * Runnable that hands an AsyncResult's result to the listener held by a ResultDataListener. It
 * reads and calls that listener while holding the lock it exposes, and skips delivery when no
 * listener is set.
 */
package core;

final class ResultDeliveryTask implements Runnable {
    final ResultDataListener listener;
    final AsyncResult task;

    public final void run() {
        synchronized (ResultDataListener.getLock(this.listener)) {
            if (ResultDataListener.getListener(this.listener) != null) {
                ResultDataListener.getListener(this.listener).onComplete(this.task.getResult());
            }
        }
    }

    ResultDeliveryTask(ResultDataListener resultDataListener, AsyncResult task) {
        this.listener = resultDataListener;
        this.task = task;
    }
}
