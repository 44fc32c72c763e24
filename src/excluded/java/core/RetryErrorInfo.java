package core;

/**
 * Retry details read from serialized keys. Missing keys leave ints at 0 and the message null.
 */
public class RetryErrorInfo {
    @SerializedKey(value = "DisplayMessage")
    String message;
    @SerializedKey(value = "RemainingRetryCount")
    int remainingRetryCount;
    @SerializedKey(value = "RetryTimeInterval")
    int retryTimeInterval;

    public int getRemainingRetryCount() {
        return this.remainingRetryCount;
    }

    public int getRetryTimeInterval() {
        return this.retryTimeInterval;
    }

    public String getMessage() {
        return this.message;
    }
}
