/*
 * Provides a lazily created shared executor, using double-checked locking on a volatile field,
 * that passes each task to a fixed pool of two threads. Threads are named with a US-locale
 * counter, so the first ends in _0 and the second in _1.
 */
package o;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class ActionBarOverlayLayout implements Executor {
    private static volatile Executor executor;

    private final ExecutorService threadPool;

    static Executor getExecutor() {
        if (executor != null) return executor;
        synchronized (ActionBarOverlayLayout.class) {
            if (executor == null) {
                executor = new ActionBarOverlayLayout();
            }
        }
        return executor;
    }

    ActionBarOverlayLayout() {
        threadPool = Executors.newFixedThreadPool(2, new ThreadFactory() {
            private final AtomicInteger threadCount = new AtomicInteger(0);

            @Override
            public java.lang.Thread newThread(Runnable runnable) {
                java.lang.Thread thread = new java.lang.Thread(runnable);
                // The counter only grows, so a thread that replaces a dead one takes the next
                // number, such as _2.
                thread.setName(String.format(Locale.US, "CameraX-camerax_io_%d", threadCount.getAndIncrement()));
                return thread;
            }
        });
    }

    @Override
    public void execute(Runnable command) {
        threadPool.execute(command);
    }
}
