/*
 * Forwards each Status delivered to onResult, unchanged, to the ResultCallback given at
 * construction.
 */
package o;

import com.google.android.gms.common.api.Status;

final class StatusCallback extends StatusCallbackBase {
    private final ResultCallback resultCallback;

    StatusCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onResult(Status result) {
        this.resultCallback.onResult(result);
    }
}
