/*
 * Reference-counted resource that is loaded lazily before work runs and released when the last
 * holder lets go. Callers pin before use; callAfterLoad and unpin both need a positive count and
 * run their work on taskQueue. Once loaded, the resource is not loaded again until a release
 * clears loaded. Subclasses supply load and release.
 */
package core;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class LoadableResource {
    private final AtomicInteger refCount = new AtomicInteger(0);
    private final AtomicBoolean loaded = new AtomicBoolean(false);
    protected final SerialTaskQueue taskQueue;

    public LoadableResource() {
        this.taskQueue = new SerialTaskQueue();
    }

    public abstract void load() throws MlKitException;

    public void pin() {
        this.refCount.incrementAndGet();
    }

    public void unpin(Executor executor) {
        // Checked before queueing but decremented inside the queued task. Reaching 0 releases and
        // clears loaded, so the next callAfterLoad loads again.
        StateChecks.checkState(this.refCount.get() > 0);
        TaskCompletion completion = new TaskCompletion<>();
        this.taskQueue.submit(executor, () -> {
            int decrementAndGet = this.refCount.decrementAndGet();
            StateChecks.checkState(decrementAndGet >= 0);
            if (decrementAndGet == 0) {
                release();
                this.loaded.set(false);
            }
            ResourceTracker.reset();
            completion.setResult((Object) null);
        });
        completion.getTask();
    }

    public <T> PendingTask<T> callAfterLoad(Executor executor, final Callable<T> callable, final CancelToken cancelToken) {
        StateChecks.checkState(this.refCount.get() > 0);
        // Cancellation is checked here and again at each step of the task, so a cancelled token
        // ends in a cancelled task instead of a result or an error.
        if (cancelToken.isCancellationRequested()) {
            return PendingTasks.canceled();
        }
        final CancellationSource cancellationSource = new CancellationSource();
        final TaskCompletion completion = new TaskCompletion<>(cancellationSource.getToken());
        CancellableExecutor cancellableExecutor = new CancellableExecutor(executor, cancelToken, cancellationSource, completion);
        this.taskQueue.submit(cancellableExecutor, () -> {
            if (cancelToken.isCancellationRequested()) {
                cancellationSource.cancel();
                return;
            }
            try {
                Object result;
                try {
                    // If load throws, loaded stays false and the next call tries again.
                    if (!this.loaded.get()) {
                        load();
                        this.loaded.set(true);
                    }
                    if (cancelToken.isCancellationRequested()) {
                        cancellationSource.cancel();
                        return;
                    }
                    result = callable.call();
                } catch (RuntimeException e) {
                    throw new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e);
                }
                if (cancelToken.isCancellationRequested()) {
                    cancellationSource.cancel();
                    return;
                }
                completion.setResult(result);
            } catch (Exception e) {
                if (cancelToken.isCancellationRequested()) {
                    cancellationSource.cancel();
                    return;
                }
                completion.setException(e);
            }
        });
        return completion.getTask();
    }

    protected LoadableResource(SerialTaskQueue taskQueue) {
        this.taskQueue = taskQueue;
    }

    protected abstract void release();
}
