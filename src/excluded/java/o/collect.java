/*
 * Lets a producer complete the task it hands out through getTask. Each setter forwards to the one
 * SessionDetails delegate. The try forms return the delegate's boolean; the set forms return
 * nothing.
 */
package o;

public final class collect {
    private final SessionDetails delegate = new SessionDetails<>();


    public final boolean trySetException(Exception exception) {
        return this.delegate.onNavigationEvent(exception);
    }

    public final boolean trySetResult(Object result) {
        return this.delegate.onNavigationEvent(result);
    }

    public final void setException(Exception exception) {
        this.delegate.extraCallback(exception);
    }

    public final void setResult(Object result) {
        this.delegate.extraCallbackWithResult(result);
    }

    public final access$mapSessionsData getTask() {
        return this.delegate;
    }
}
