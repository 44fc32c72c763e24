/*
 * Producer side of a task: results and failures are pushed into a private TaskCompletionSource,
 * and getTask exposes that source to consumers as a ConfigValue.
 */
package o;

public class FetchCallback<TResult> {
    private final TaskCompletionSource source = new TaskCompletionSource<>();

    public FetchCallback(CancelTrigger cancelTrigger) {
        // A CompletionBridge wrapping this object becomes the trigger's cancel callback; getSource
        // lets such classes reach the source.
        cancelTrigger.addCancelCallback(new CompletionBridge(this));
    }

    static TaskCompletionSource getSource(FetchCallback fetchCallback) {
        return fetchCallback.source;
    }

    public void setResult(TResult result) {
        this.source.setResult(result);
    }

    /**
     * Returns the source's boolean outcome, where setResult returns nothing.
     */
    public boolean trySetResult(TResult result) {
        return this.source.trySetResult(result);
    }

    public void setException(Exception exc) {
        this.source.setException(exc);
    }

    public boolean trySetException(Exception exc) {
        return this.source.trySetException(exc);
    }

    public FetchCallback() {
    }

    public ConfigValue<TResult> getTask() {
        return this.source;
    }
}
