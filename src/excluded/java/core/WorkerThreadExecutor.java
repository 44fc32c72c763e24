/*
 * Executor backed by a pool of one thread per available processor whose idle threads time out
 * after 60 seconds. A task submitted from a thread that owns a task queue may run on that thread
 * instead. The per-thread queue lives in taskQueues; runWithTaskQueue installs a fresh one before
 * running its argument.
 */
package core;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class WorkerThreadExecutor extends DelegatingExecutorBase {
    static final ThreadLocal taskQueues = new ThreadLocal();
    private final ThreadPoolExecutor threadPool;

    public WorkerThreadExecutor() {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        this.threadPool = new ThreadPoolExecutor(availableProcessors, availableProcessors, 60L, timeUnit, new LinkedBlockingQueue(), new QueueInitThreadFactory(defaultThreadFactory));
        this.threadPool.allowCoreThreadTimeOut(true);
    }

    private static void runInQueue(Deque deque, Runnable runnable) {
        StateChecks.checkNotNull(deque);
        deque.add(runnable);
        // A task already draining this queue will run the new one.
        if (deque.size() > 1) {
            return;
        }
        // Runs tasks in arrival order, removing each after it finishes, until the queue is empty.
        do {
            runnable.run();
            deque.removeFirst();
            runnable = (Runnable) deque.peekFirst();
        } while (runnable != null);
    }

    static void runWithTaskQueue(Runnable runnable) {
        taskQueues.set(new ArrayDeque<>());
        runnable.run();
    }

    @Override
    public final void execute(Runnable runnable) {
        Deque deque = (Deque) taskQueues.get();
        // Example: with an empty queue the task runs at once; with one entry it waits behind the
        // running task; with two or more it goes to the pool. The pool thread must already have a
        // queue, because runInQueue rejects null.
        if (deque != null && deque.size() <= 1) {
            runInQueue(deque, runnable);
        } else {
            this.threadPool.execute(() -> runInQueue((Deque) taskQueues.get(), runnable));
        }
    }

    @Override
    protected final Object delegateObject() {
        return this.threadPool;
    }

    @Override
    protected final ExecutorService delegate() {
        return this.threadPool;
    }
}
