/*
 * Adapts an ApiCallback to a StatusCallback, converting error strings with zzai.zza and ignoring
 * the result value.
 */
package core;

import com.google.firebase.auth.internal.zzai;

final class ResultForwarder implements ApiCallback {
    final StatusCallback callback;

    ResultForwarder(CallbackHost host, StatusCallback statusCallback) {
        this.callback = statusCallback;
    }

    @Override
    public final void onError(String str) {
        this.callback.onFailure(zzai.zza(str));
    }

    @Override
    public final void onResult(Object obj) {
        // The result object is dropped, so only its arrival is reported.
        this.callback.onSuccess();
    }
}
