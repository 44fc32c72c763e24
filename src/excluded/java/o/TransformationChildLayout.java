/*
 * Handles the result of a request that returns an AuthResponse: a failed call or an error response
 * goes to the StatusCallback, and a good one becomes a zzzy token object passed to
 * SignInHandler.access$6900 together with the response's new-user flag.
 */
package o;

final class TransformationChildLayout implements ResultCallback {
    final SignInHandler handler;
    final StatusCallback callback;

    @Override // o.ResultCallback
    public final void onError(String str) {
        com.google.android.gms.common.api.Status status = com.google.firebase.auth.internal.zzai.zza(str);
        this.callback.onStatus(status);
    }

    @Override // o.ResultCallback
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if any other type is delivered.
        AuthResponse authResponse = (AuthResponse) obj;
        if (authResponse.isError()) {
            StatusCallback statusCallback = this.callback;
            String errorMessage = authResponse.getErrorMessage();
            // An error carried in the response body goes to onResult with its message and code,
            // unlike transport errors in onError, which go to onStatus.
            statusCallback.onResult(new com.google.android.gms.internal.firebase_auth_api.zztm(errorMessage, authResponse.getErrorCode(), null));
            return;
        }
        String idToken = authResponse.getIdToken();
        String refreshToken = authResponse.getRefreshToken();
        com.google.android.gms.internal.firebase_auth_api.zzzy scopeDescription = new com.google.android.gms.internal.firebase_auth_api.zzzy(idToken, refreshToken, Long.valueOf(authResponse.getExpiresIn()), "Bearer");
        SignInHandler signInHandler = this.handler;
        boolean isNewUser = authResponse.isNewUser();
        StatusCallback statusCallback2 = this.callback;
        SignInHandler.access$6900(signInHandler, scopeDescription, null, null, isNewUser, null, statusCallback2, this);
    }

    TransformationChildLayout(SignInHandler handler, StatusCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
