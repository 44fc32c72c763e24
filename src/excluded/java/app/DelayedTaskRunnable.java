package app;

final class DelayedTaskRunnable implements Runnable {
    final DelayedTask task;
    final ThreadPriority host;

    DelayedTaskRunnable(DelayedTask task, ThreadPriority host) {
        this.task = task;
        this.host = host;
    }

    @Override
    public final void run() {
        // Runs on both the main-thread pass and the worker pass, so it is called twice per firing.
        host.prepare();
        // on the main thread the work is handed over to the worker
        if (ThreadCheck.isMainThread()) {
            host.getWorker().execute(this);
            return;
        }
        // Reading and clearing before runTask means a cancel after posting turns this run into a
        // no-op. It also means runTask may reschedule itself without its new mark being wiped
        // afterwards.
        boolean pending = task.isPending();
        DelayedTask.clearScheduledAt(task, 0);
        if (pending) {
            task.runTask();
        }
    }
}
