/*
 * ResultState for a failure: passes null to the base state and keeps the Throwable for
 * getException.
 */
package o;

final class FailedResult<T> extends ResultState<T> {
    private final Throwable exception;

    public FailedResult(Throwable finalException) {
        super(null);
        this.exception = finalException;
    }

    public final Throwable getException() {
        return this.exception;
    }
}
