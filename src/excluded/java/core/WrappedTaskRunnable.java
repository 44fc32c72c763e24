/*
 * Runs a task through its runner, calling begin before it and finish after it. finish is skipped
 * if begin or execute throws.
 */
package core;

final class WrappedTaskRunnable implements Runnable {
    final TaskRunner runner;
    final Runnable task;

    @Override
    public final void run() {
        runner.begin();
        runner.execute(task);
        runner.finish();
    }

    WrappedTaskRunnable(TaskDispatcher dispatcher, TaskRunner runner, Runnable task) {
        this.runner = runner;
        this.task = task;
    }
}
