/*
 * Adapts a string-coded result callback to a completion listener. A failure code is turned into a
 * Status by a Firebase Auth internal helper, and success only signals completion.
 */
package core;

import com.google.android.gms.common.api.Status;

final class StatusResultCallback implements ResultCallback {
    final CompletionListener dispatcher;

    StatusResultCallback(CallbackOwner owner, CompletionListener dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onFailure(String errorCode) {
        Status status = com.google.firebase.auth.internal.zzai.zza(errorCode);
        this.dispatcher.onFailure(status);
    }

    @Override
    public final void onSuccess(Object result) {
        // The result object is not passed on; the listener learns only that the call succeeded.
        this.dispatcher.onSuccess();
    }
}
