/*
 * Runs one continuation step for a ContinuationListener and settles that listener's completion
 * source with the outcome.
 */
package o;

final class CompletionRunnable implements Runnable {
    final ConfigValue task;
    final ContinuationListener listener;

    CompletionRunnable(ContinuationListener listener, ConfigValue task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        // A canceled input task cancels the downstream source without ever calling the
        // continuation.
        if (this.task.isCanceled()) {
            ContinuationListener.getSource(this.listener).trySetCanceled();
            return;
        }
        Object result;
        try {
            result = ContinuationListener.getContinuation(this.listener).then(this.task);
        } catch (com.google.android.gms.tasks.RuntimeExecutionException e) {
            // A RuntimeExecutionException is unwrapped so the downstream sees the original
            // failure; if its cause is not an Exception, such as an Error, the wrapper itself is
            // stored.
            if (e.getCause() instanceof Exception) {
                ContinuationListener.getSource(this.listener).setException((Exception) e.getCause());
            } else {
                ContinuationListener.getSource(this.listener).setException(e);
            }
            return;
        } catch (Exception e2) {
            ContinuationListener.getSource(this.listener).setException(e2);
            return;
        }
        // This is set outside the try, so an exception thrown while setting the result is not
        // caught and turned into a failure.
        ContinuationListener.getSource(this.listener).setResult(result);
    }
}
