/*
 * CancelTrigger backed by a TaskCompletionSource. cancel completes the source with a null result,
 * and isCanceled reports whether the source has completed. Each registered OnCanceledListener is
 * attached as a success listener on the DIRECT executor through CancelSignalAdapter.
 */
package o;

final class SimpleCancelTrigger extends CancelTrigger {
    private final TaskCompletionSource source = new TaskCompletionSource<>();

    public final void cancel() {
        this.source.trySetResult(null);
    }

    @Override
    public final boolean isCanceled() {
        return this.source.isComplete();
    }

    @Override
    public final CancelTrigger addCancelCallback(OnCanceledListener listener) {
        TaskCompletionSource taskCompletionSource = this.source;
        CancelSignalAdapter cancelSignalAdapter = new CancelSignalAdapter(this, listener);
        taskCompletionSource.addOnSuccessListener(ExecutorHolder.DIRECT, cancelSignalAdapter);
        return this;
    }
}
