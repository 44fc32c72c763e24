/*
 * Forwards one task's outcome into a TaskSource: cancel, failure and success callbacks pass
 * straight to the source. Completion instead is handed to the executor as a ContinuationRunnable
 * carrying the completed task. The resultHolder is exposed through the static getResultHolder
 * accessor.
 */
package o;

import java.util.concurrent.Executor;

final class ContinuationListener<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, CancelListener, FailureListener, CompleteListener {
    private final Executor executor;
    private final ResultHolder resultHolder;
    private final TaskSource taskSource;

    public ContinuationListener(Executor executor, ResultHolder continuation, TaskSource taskSource) {
        this.executor = executor;
        this.resultHolder = continuation;
        this.taskSource = taskSource;
    }

    static ResultHolder getResultHolder(ContinuationListener listener) {
        return listener.resultHolder;
    }

    @Override
    public final void onCanceled() {
        this.taskSource.cancel();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.taskSource.setException(exception);
    }

    @Override
    public final void onStarted() {
        // Start notifications are not supported and throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onComplete(ConfigValue task) {
        // Runs on whatever executor was given at construction.
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.taskSource.setResult(result);
    }
}
