/*
 * Creates executor services that each run submitted tasks one at a time on a single worker thread,
 * queueing the rest in an unbounded queue.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class SingleThreadExecutors implements ExecutorFactory {
    @Override
    public final ExecutorService newExecutor(int unused) {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        // One worker thread that is allowed to end after 60 seconds without work
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), defaultThreadFactory);
        // Lets the idle worker end, so the pool can drop to zero threads; a new one starts on the
        // next task.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
        return unconfigurableExecutorService;
    }
}
