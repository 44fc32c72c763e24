/*
 * Implements a task that is completed exactly once, by a result, an exception or cancellation, and
 * then delivers that outcome to queued callbacks. Each registration method wraps its callback in
 * an entry, adds it to the listener queue and calls notifyListeners, which flushes the queue only
 * if the task has already completed. Each completion method sets its state under the lock and then
 * flushes the same queue after releasing it, so an entry is flushed either at completion or right
 * after it is added to a completed task. The continuation methods return a new CompletableTask
 * that is handed to the queued entry.
 */
package o;

import android.app.Activity;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class CompletableTask<TResult> extends ConfigValue<TResult> {
    
    // The task (this) is considered completed as soon as any further assignment to result or
    // exception would fail. This can be because either on of them is actually set or up ending
    // cancellation.
    private boolean completed;
    /**
     * Holds the failure; it is non-null only after setException or trySetException, because both
     * reject null before storing it.
     */
    private Exception exception;
    /**
     * Stored untyped and cast to TResult on read; null is a valid result, so completion is tracked
     * by completed rather than by this field.
     */
    private Object result;
    
    // Distinguish canceled tasks from exceptional tasks. If cancel is set, completed must also
    // be set.
    private volatile boolean cancelled;
    /**
     * Guards completed, exception and result; listener flushes happen outside it, so callback code
     * never runs while the lock is held.
     */
    private final Object lock = new Object();
    private final TaskListenerQueue listeners = new TaskListenerQueue();
    
    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // The cancelled check is needed because a canceled task is completed with a null
            // exception and would otherwise count as successful.
            return completed && !cancelled && exception == null;
        }
    }
    
    /**
     * Reads the volatile flag without locking; callers such as getResult already hold the lock.
     */
    private final void checkNotCancelled() {
        if (cancelled) {
            throw new CancellationException("Task is already canceled.");
        }
    }
    
    @Override
    public final ConfigValue<TResult> addOnCompleteListener(TaskCompleteListener<TResult> listener) {
        // Each single-argument overload delegates to its executor variant with
        // DefaultTaskExecutors.DEFAULT.
        return addOnCompleteListener(DefaultTaskExecutors.DEFAULT, listener);
    }
    
    @Override
    public final <TContinuationResult> ConfigValue<TContinuationResult> onSuccessTask(
            SuccessTaskContinuation<TResult, TContinuationResult> success) {
        return onSuccessTask(DefaultTaskExecutors.DEFAULT, success);
    }
    
    @Override
    public final ConfigValue<TResult> addOnSuccessListener(
            TaskSuccessListener<? super TResult> successListener) {
        return addOnSuccessListener(DefaultTaskExecutors.DEFAULT, successListener);
    }
    
    @Override
    public final ConfigValue<TResult> addOnFailureListener(TaskFailureListener failureListener) {
        return addOnFailureListener(DefaultTaskExecutors.DEFAULT, failureListener);
    }
    
    @Override
    public final <TContinuationResult> ConfigValue<TContinuationResult> continueWith(
            TaskContinuation<TResult, TContinuationResult> continuation) {
        return continueWith(DefaultTaskExecutors.DEFAULT, continuation);
    }
    
    @Override
    public final <TContinuationResult> ConfigValue<TContinuationResult> continueWithTask(
            TaskContinuation<TResult, ConfigValue<TContinuationResult>> continuation) {
        return continueWithTask(DefaultTaskExecutors.DEFAULT, continuation);
    }
    
    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }
    
    @Override
    public final boolean isCanceled() {
        // No lock is needed because cancelled is volatile and, once set, never changes back.
        return cancelled;
    }
    
    private final void checkComplete() {
        // Rejects result reads before completion through Preconditions.checkState with the given
        // message.
        Preconditions.checkState(completed, "Task is not yet complete");
    }
    
    @Override
    public final TResult getResult() {
        synchronized (lock) {
            // The order of checks decides which error a caller sees: incomplete first, then
            // canceled, then a stored exception wrapped in RuntimeExecutionException.
            checkComplete();
            checkNotCancelled();
            if (exception != null) {
                throw new com.google.android.gms.tasks.RuntimeExecutionException(exception);
            }
            return (TResult) result;
        }
    }
    
    @Override
    public final <X extends Throwable> TResult getResult(Class<X> klass) throws X {
        synchronized (lock) {
            checkComplete();
            checkNotCancelled();
            // A stored exception of the requested type is rethrown as-is, e.g.
            // getResult(IOException.class) after trySetException(new IOException()) throws that
            // IOException; other exceptions are wrapped, and isInstance(null) is false, so a
            // successful task returns its result.
            if (klass.isInstance(exception)) {
                throw klass.cast(exception);
            }
            if (exception != null) {
                throw new com.google.android.gms.tasks.RuntimeExecutionException(exception);
            }
            return (TResult) result;
        }
    }
    
    @Override
    public final ConfigValue<TResult> addOnCompleteListener(Executor executor,
            TaskCompleteListener<TResult> listener) {
        // Adding before notifying means a listener added to an already completed task is flushed
        // at once.
        listeners.add(new CompleteListenerEntry(executor, listener));
        notifyListeners();
        return this;
    }
    
    @Override
    public final <TContinuationResult> ConfigValue<TContinuationResult> onSuccessTask(
            Executor executor, SuccessTaskContinuation<TResult, TContinuationResult> success) {
        // The new task goes into the entry, which completes it, and is returned to the caller
        // immediately.
        CompletableTask<TContinuationResult> cTask = new CompletableTask<>();
        listeners.add(new SuccessContinuationEntry<>(executor, success, cTask));
        notifyListeners();
        return cTask;
    }
    
    @Override
    public final ConfigValue<TResult> addOnSuccessListener(Executor executor,
            TaskSuccessListener<? super TResult> successListener) {
        listeners.add(new SuccessListenerEntry(executor, successListener));
        notifyListeners();
        return this;
    }
    
    @Override
    public final ConfigValue<TResult> addOnFailureListener(Executor executor,
            TaskFailureListener failureListener) {
        listeners.add(new FailureListenerEntry(executor, failureListener));
        notifyListeners();
        return this;
    }
    
    @Override
    public final ConfigValue<TResult> addOnCanceledListener(Executor executor,
            TaskCanceledListener canceledListener) {
        listeners.add(new CanceledListenerEntry(executor, canceledListener));
        notifyListeners();
        return this;
    }
    
    @Override
    public final <TContinuationResult> ConfigValue<TContinuationResult> continueWithTask(Executor executor,
            TaskContinuation<TResult, ConfigValue<TContinuationResult>> continuation) {
        CompletableTask<TContinuationResult> task = new CompletableTask<>();
        listeners.add(new ContinueWithTaskEntry<>(executor, continuation, task));
        notifyListeners();
        return task;
    }
    
    @Override
    public final <TContinuationResult> ConfigValue<TContinuationResult> continueWith(Executor executor,
            TaskContinuation<TResult, TContinuationResult> continuation) {
        CompletableTask<TContinuationResult> task = new CompletableTask<>();
        listeners.add(new ContinuationEntry(executor, continuation, task));
        notifyListeners();
        return task;
    }
    
    @Override
    public final ConfigValue<TResult> addOnCompleteListener(Activity activity,
            TaskCompleteListener<TResult> listener) {
        // Always uses the default executor; the same entry object is also registered with the
        // activity's lifecycle listeners.
        CompleteListenerEntry listenerWrapper = new CompleteListenerEntry(
                DefaultTaskExecutors.DEFAULT, listener);
        
        listeners.add(listenerWrapper);
        ActivityLifecycleListeners.forActivity(activity).register(listenerWrapper);
        notifyListeners();
        return this;
    }
    
    // Runs the queued listeners only once the task has completed.
    private final void notifyListeners() {
        // Only completed is read under the lock; the flush runs after the lock is released.
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        listeners.flush(this);
    }
    
    private final void checkNotCompleted() {
        // Does not take the lock itself; every caller invokes it while holding the lock.
        if (completed) {
            throw com.google.android.gms.tasks.DuplicateTaskCompletionException.of(this);
        }
    }
    
    /**
     * Throws DuplicateTaskCompletionException when the task is already complete, whereas
     * trySetException returns false in that case.
     */
    public final void setException(Exception exception) {
        // Checked before locking, so a null exception never marks the task complete.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            checkNotCompleted();
            completed = true;
            this.exception = exception;
        }
        // Flushed after the lock is released, so listener code can read this task's state without
        // blocking.
        listeners.flush(this);
    }
    
    public final boolean trySetException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.exception = exception;
        }
        listeners.flush(this);
        return true;
    }
    
    /**
     * Accepts null as a result; a second completion throws instead of overwriting.
     */
    public final void setResult(Object result) {
        synchronized (lock) {
            checkNotCompleted();
            completed = true;
            this.result = result;
        }
        listeners.flush(this);
    }
    
    public final boolean trySetResult(Object result) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.result = result;
        }
        listeners.flush(this);
        return true;
    }
    
    /**
     * Sets both flags together, keeping the rule that cancelled implies completed; returns false
     * if any outcome was already set.
     */
    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            cancelled = true;
        }
        listeners.flush(this);
        return true;
    }
    
    @Override
    public final Exception getException() {
        // Returns null for an incomplete, successful or canceled task.
        synchronized (lock) {
            return exception;
        }
    }
}
