/*
 * Runnable that hands one pending request to NetworkScheduler.process and then calls
 * onRequestProcessed on the same scheduler, only after process returns.
 */
package o;

final class OutputTask implements Runnable {
    final NetworkScheduler scheduler;
    final PendingRequest request;

    @Override
    public final void run() {
        NetworkScheduler.process(this.scheduler, this.request);
        this.scheduler.onRequestProcessed();
    }

    OutputTask(NetworkScheduler scheduler, PendingRequest request) {
        this.scheduler = scheduler;
        this.request = request;
    }
}
