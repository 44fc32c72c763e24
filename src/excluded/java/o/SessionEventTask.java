/*
 * Base for Runnable tasks whose execute failures go to an optional CompletionSource: run catches
 * any Exception and sets it there. It drops the exception when the no-argument constructor left
 * the source null.
 */
package o;

public abstract class SessionEventTask implements Runnable {
    private final CompletionSource completionSource;

    public SessionEventTask(CompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    SessionEventTask() {
        this.completionSource = null;
    }

    final CompletionSource getCompletionSource() {
        return this.completionSource;
    }

    protected abstract void execute();

    public final void onFailure(Exception e) {
        if(this.completionSource != null) {
            this.completionSource.setException(e);
        }
    }

    @Override
    public final void run() {
        try {
            this.execute();
        }
        catch(Exception e) {
            this.onFailure(e);
        }
    }
}
