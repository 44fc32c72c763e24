package o;

/**
 * The outcome of the checks a meta sync runs first: passed, or the error code and message of the
 * check that failed.
 */
public final class SyncResult {
    private final boolean success;
    private final int errorCode;
    private final String errorMessage;

    public SyncResult(boolean success) {
        this(success, 0, null);
    }

    public SyncResult(boolean success, int errorCode, String errorMessage) {
        this.success = success;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
