/*
 * Executor that runs each task on the calling thread before execute returns.
 */
package o;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    private static volatile DirectExecutor instance;

    /**
     * Returns the singleton {@link Executor} instance.
     */
    static Executor getInstance() {
        // Double-checked lazy singleton. The volatile field makes the unlocked fast read see a
        // fully built instance, and the locked recheck stops two threads from creating two.
        if (instance != null) {
            return instance;
        }

        synchronized (DirectExecutor.class) {
            if (instance == null) {
                instance = new DirectExecutor();
            }
        }

        return instance;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
