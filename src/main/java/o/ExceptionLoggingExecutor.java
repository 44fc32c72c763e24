/*
 * Executor wrapper that hands each task to a delegate inside a SafeRunnable, which logs any
 * Exception the task throws instead of letting it reach the delegate's thread.
 */
package o;

import java.util.concurrent.Executor;

class ExceptionLoggingExecutor implements Executor {
    private final Executor delegate;

    ExceptionLoggingExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(new SafeRunnable(command));
    }

    static class SafeRunnable implements Runnable {
        private final Runnable task;

        SafeRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            try {
                this.task.run();
            } catch (Exception e) {
                ErrorLogger.logError("Executor", "Background execution failure.", e);
            }
        }
    }
}
