/*
 * Carries a retry error's display message, remaining retry count and retry interval. Gson fills
 * them from the DisplayMessage, RemainingRetryCount and RetryTimeInterval keys.
 */
package core;

import com.google.gson.annotations.SerializedName;

public class RetryErrorInfo {
    @SerializedName(value = "DisplayMessage")
    String message;
    @SerializedName(value = "RemainingRetryCount")
    int remainingRetryCount;
    @SerializedName(value = "RetryTimeInterval")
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
