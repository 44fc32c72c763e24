/*
 * One-shot task whose complete flag, result and exception are guarded by a single lock and set
 * once by setResult, setException or their try variants. Listeners of three kinds are queued in a
 * DataDispatchQueue. Each completion drains the queue, and so does each registration after
 * completion, so a listener added late still fires once.
 */
package o;

import com.google.android.play.core.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

final class SessionDetails<ResultT> extends Task<ResultT> {
    private boolean complete;
    private Exception exception;
    private final Object lock = new Object();
    private final DataDispatchQueue queue = new DataDispatchQueue();
    private Object result;

    /**
     * Before completion a registration only enqueues. Once complete, this drains the queue so the
     * new listener is not missed.
     */
    private final void notifyListeners() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.queue.dispatch(this);
    }

    private final void checkNotComplete() {
        TaskStateChecker.checkState(!this.complete, "Task is already complete");
    }

    private final void checkComplete() {
        TaskStateChecker.checkState(this.complete, "Task is not yet complete");
    }

    @Override // o.Task
    public final Task<ResultT> addOnCompleteListener(Executor executor, CompletionListener completionListener) {
        this.queue.addListener(new SessionDatastoreImpl$FirebaseSessionDataKeys(executor, completionListener));
        notifyListeners();
        return this;
    }

    @Override // o.Task
    public final Task<ResultT> addTaskListener(TaskListener<ResultT> taskListener) {
        // Task listeners are wrapped with the main-thread executor, and no caller executor is
        // accepted.
        this.queue.addListener(new TaskDataListener(ExecutorHolder.mainThread, taskListener));
        notifyListeners();
        return this;
    }

    @Override // o.Task
    public final Task<ResultT> addOnSuccessListener(ResultCallback<? super ResultT> resultCallback) {
        // The executor-less overload defaults to the main-thread executor.
        addOnSuccessListener(ExecutorHolder.mainThread, resultCallback);
        return this;
    }

    @Override // o.Task
    public final Task<ResultT> addOnSuccessListener(Executor executor, ResultCallback<? super ResultT> resultCallback) {
        this.queue.addListener(new ResultDataListener(executor, resultCallback));
        notifyListeners();
        return this;
    }

    @Override // o.Task
    public final ResultT getResult() {
        ResultT t;
        synchronized (this.lock) {
            // checkComplete guards reads made before completion. A failed task throws
            // RuntimeExecutionException wrapping the stored cause instead of returning a result.
            checkComplete();
            if (this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            }
            t = (ResultT) this.result;
        }
        return t;
    }

    @Override // o.Task
    public final Exception getException() {
        Exception exc;
        synchronized (this.lock) {
            exc = this.exception;
        }
        return exc;
    }

    @Override // o.Task
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.complete;
        }
        return z;
    }

    @Override // o.Task
    public final boolean isSuccessful() {
        boolean z;
        synchronized (this.lock) {
            // Success means complete with no stored exception, so a null result still counts as
            // success.
            z = this.complete && this.exception == null;
        }
        return z;
    }

    /**
     * Returns false without touching state if already complete. Among racing completers only the
     * first takes effect and dispatches.
     */
    public final boolean trySetException(Exception exception) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        // Dispatch runs outside the synchronized block, so listeners are notified after the state
        // is set and without this thread holding the task lock.
        this.queue.dispatch(this);
        return true;
    }

    public final void setException(Exception exception) {
        synchronized (this.lock) {
            // Unlike trySetException, a second completion goes through checkNotComplete rather
            // than returning false.
            checkNotComplete();
            this.complete = true;
            this.exception = exception;
        }
        this.queue.dispatch(this);
    }

    public final void setResult(Object result) {
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.result = result;
        }
        this.queue.dispatch(this);
    }

    /**
     * Mirrors trySetException, but stores a result.
     */
    public final boolean trySetResult(Object result) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
        }
        this.queue.dispatch(this);
        return true;
    }
}
