package o;

import java.util.concurrent.Executor;

/**
 * Runs the task on the caller's thread before returning.
 */
final class DirectExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
