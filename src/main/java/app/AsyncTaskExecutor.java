/*
 * Runs callables off the calling thread in two ways: execute hands the result back through a
 * callback posted to a Handler, while getWithTimeout blocks for at most a given number of
 * milliseconds. createTimeoutExecutor builds a single-worker pool whose threads come from
 * NamedThreadFactory, which names each thread and sets its Android priority once the thread starts
 * running.
 */
package app;

import android.os.Handler;
import android.os.Process;
import o.HandlerFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class AsyncTaskExecutor {
    static <T> void execute(Executor executor, Callable<T> callable, ResultCallback<T> callback) {
        // The handler is obtained on the calling thread before the task is queued; CallbackTask
        // later posts the result through it.
        Handler handler = HandlerFactory.createHandler();
        executor.execute(new CallbackTask<>(handler, callable, callback));
    }

    /**
     * A failure inside the callable comes back wrapped in RuntimeException, and a timeout becomes
     * an InterruptedException with message "timeout", so by type alone callers cannot tell it from
     * a real interrupt. Example: i = 500 waits up to half a second. The future is not cancelled on
     * timeout, so the callable may still run on.
     */
    static <T> T getWithTimeout(ExecutorService executorService, Callable<T> callable, int i) throws InterruptedException {
        Future<T> future = executorService.submit(callable);
        long timeOut = (long) i;
        try {
            return future.get(timeOut, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e2) {
            throw e2;
        } catch (TimeoutException e3) {
            throw new InterruptedException("timeout");
        }
    }

    /**
     * Core size 0 and max 1 with an unbounded deque: at most one worker thread, so queued tasks
     * run one at a time in order. An idle worker exits after keepAliveMillis milliseconds.
     */
    static ThreadPoolExecutor createTimeoutExecutor(String threadName, int threadPriority, int keepAliveMillis) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(threadName, threadPriority);
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, (long) keepAliveMillis, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), namedThreadFactory);
        // ThreadPoolExecutor rejects this call with IllegalArgumentException unless keepAliveMillis is
        // positive.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    static class NamedThreadFactory implements ThreadFactory {
        private String name;
        private int priority;

        NamedThreadFactory(String name, int priority) {
            this.name = name;
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            return new PriorityThread(runnable, this.name, this.priority);
        }

        static class PriorityThread extends Thread {
            private final int threadPriority;

            PriorityThread(Runnable runnable, String name, int priority) {
                super(runnable, name);
                this.threadPriority = priority;
            }

            @Override
            public void run() {
                // Set here, inside the new thread, because Process.setThreadPriority applies to
                // the thread that calls it.
                Process.setThreadPriority(this.threadPriority);
                super.run();
            }
        }
    }

    // Runs the callable and hands its result (null if it failed) to the callback on the handler's thread.
    static class CallbackTask<T> implements Runnable {
        private Callable<T> callable;
        private ResultCallback<T> callback;
        private Handler handler;

        CallbackTask(Handler handler2, Callable<T> callable2, ResultCallback<T> callback) {
            this.callable = callable2;
            this.callback = callback;
            this.handler = handler2;
        }

        @Override
        public void run() {
            // An exception leaves t null, so the callback cannot tell a failure from a callable
            // that returned null.
            T t = null;
            try {
                t = this.callable.call();
            } catch (Exception e) {
            }
            // Copied into final locals so the anonymous Runnable can capture them.
            final ResultCallback<T> resultCallback = this.callback;
            final T resultValue = t;
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    resultCallback.onResult(resultValue);
                }
            });
        }
    }
}
