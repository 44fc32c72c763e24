/*
 * Creates executor services from a supplied ThreadFactory, each wrapped so callers cannot cast it
 * back and change its pool settings.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class ExecutorFactoryImpl
        implements ExecutorFactory {

    public final ExecutorService createExecutor(int poolSize, ThreadFactory threadFactory, int priority) {
        // Core and maximum sizes are equal and the queue is unbounded, so tasks beyond poolSize
        // wait in the queue instead of being rejected or starting extra threads.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize, poolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        // Lets even core threads exit after 60 idle seconds, so an unused pool drops to zero
        // threads and restarts them on demand.
        executor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(executor);
    }

    @Override
    public final ScheduledExecutorService createScheduledExecutor(int poolSize, ThreadFactory threadFactory, int priority) {
        // The scheduled pool has exactly one thread whatever poolSize is passed.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
    }

    @Override
    public final ExecutorService createSingleThreadExecutor(ThreadFactory threadFactory, int priority) {
        // Delegates to createExecutor with a pool size of 1, so tasks run one at a time in
        // submission order.
        return this.createExecutor(1, threadFactory, 9);
    }
}
