/*
 * Static helpers for ConfigValue tasks: factories for already settled tasks, combinators over a
 * group of tasks, blocking waits, and running a Callable on an executor. Waits register a
 * LatchListener on the task through awaitTask. They then read the outcome with getResultOrThrow,
 * which maps success, cancel and failure to a value, a CancellationException or an
 * ExecutionException. Combinators register a CountingListener through the same awaitTask path.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskUtils {
    public static ConfigValue<Void> whenAll(ConfigValue<?>... tasks) {
        // Null or empty input yields a task already completed with null, so waiting on nothing
        // never blocks.
        if (tasks == null || tasks.length == 0) {
            return forResult(null);
        }
        return whenAllTasks(Arrays.asList(tasks));
    }

    public static ConfigValue<Void> whenAllTasks(Collection<? extends ConfigValue<?>> collection) {
        if (collection == null || collection.isEmpty()) {
            return forResult(null);
        }
        // Nulls are rejected before any listener is attached, so a bad collection leaves no task
        // with a listener registered.
        for (ConfigValue<?> task : collection) {
            if (task == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        TaskCompletionSource source = new TaskCompletionSource<>();
        // The listener receives the task count, for example 3 for three tasks, and the source that
        // is returned. It is registered once on each task.
        CountingListener listener = new CountingListener<>(collection.size(), source);
        for (ConfigValue<?> task : collection) {
            awaitTask(task, listener);
        }
        return source;
    }

    public static ConfigValue<List<ConfigValue<?>>> forAllList(Collection<? extends ConfigValue<?>> collection) {
        if (collection == null || collection.isEmpty()) {
            return forResult(Collections.emptyList());
        }
        // The continuation runs on DIRECT once the combined task is done and yields the original
        // tasks, not their results, so callers inspect each task themselves.
        return whenAllTasks(collection).continueWithTask(ExecutorHolder.DIRECT, new ListContinuation(collection));
    }

    public static ConfigValue<List<ConfigValue<?>>> forAllArray(ConfigValue<?>... tasks) {
        if (tasks == null || tasks.length == 0) {
            return forResult(Collections.emptyList());
        }
        return forAllList(Arrays.asList(tasks));
    }

    public static <TResult> ConfigValue<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<>();
        taskCompletionSource.setResult(result);
        return taskCompletionSource;
    }

    public static <TResult> ConfigValue<TResult> forException(Exception exception) {
        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<>();
        taskCompletionSource.setException(exception);
        return taskCompletionSource;
    }

    public static <TResult> ConfigValue<TResult> forCanceled() {
        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<>();
        taskCompletionSource.trySetCanceled();
        return taskCompletionSource;
    }

    public static <TResult> TResult await(ConfigValue<TResult> task) throws ExecutionException, InterruptedException {
        // Blocking the main thread is refused up front; an already complete task returns its
        // outcome without attaching a listener.
        Preconditions.assertNotMainThread();
        Preconditions.checkNotNull(task, "Task must not be null");
        if (task.isComplete()) {
            return getResultOrThrow(task);
        }
        LatchListener latch = new LatchListener<>(null);
        awaitTask(task, latch);
        // This waits for any outcome; the outcome itself is then read from the task, not from the
        // latch.
        latch.await();
        return getResultOrThrow(task);
    }

    public static <TResult> TResult awaitWithTimeout(ConfigValue<TResult> task, long timeout, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        Preconditions.assertNotMainThread();
        Preconditions.checkNotNull(task, "Task must not be null");
        Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null");
        if (task.isComplete()) {
            return getResultOrThrow(task);
        }
        LatchListener latch = new LatchListener<>(null);
        awaitTask(task, latch);
        // On timeout the task is not canceled and its listener stays attached; only a
        // TimeoutException reaches the caller.
        if (latch.await(timeout, timeUnit)) {
            return getResultOrThrow(task);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }

    @Deprecated
    public static <TResult> ConfigValue<TResult> callInBackground(Executor executor, Callable<TResult> callable) {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        Preconditions.checkNotNull(callable, "Callback must not be null");
        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<>();
        // The source is returned at once; CallableTask, given the source and the callable, runs on
        // the executor.
        executor.execute(new CallableTask(taskCompletionSource, callable));
        return taskCompletionSource;
    }

    private static void awaitTask(ConfigValue task, TaskCompletionHandler completionHandler) {
        // Each outcome type is registered with the BACKGROUND executor, and the handler must
        // implement all three listener types, which TaskCompletionHandler ensures.
        task.addOnSuccessListener(ExecutorHolder.BACKGROUND, (SuccessListener) completionHandler);
        task.addOnCanceledListener(ExecutorHolder.BACKGROUND, (CanceledListener) completionHandler);
        task.addOnCanceledListener(ExecutorHolder.BACKGROUND, (FailureListener) completionHandler);
    }

    private static <TResult> TResult getResultOrThrow(ConfigValue<TResult> task) throws ExecutionException {
        // Success is checked first, then cancellation; any other outcome is a failure, and its
        // exception becomes the cause of the ExecutionException.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }
}
