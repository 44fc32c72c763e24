/*
 * Handles the result of a request that returns an AccountInfoResponse: errors go to the
 * StatusCallback, and a good response becomes a zzzy token object handed to
 * SignInHandler.access$6900 with the new-user flag always false.
 */
package o;

final class TransformationChildCard implements ResultCallback {
    final SignInHandler handler;
    final StatusCallback callback;

    @Override // o.ResultCallback
    public final void onError(String str) {
        // A transport-level error string is turned into a Status by zzai.zza, so this path reports
        // through onStatus rather than onResult.
        com.google.android.gms.common.api.Status status = com.google.firebase.auth.internal.zzai.zza(str);
        this.callback.onStatus(status);
    }

    @Override // o.ResultCallback
    public final void onSuccess(Object obj) {
        AccountInfoResponse accountInfoResponse = (AccountInfoResponse) obj;
        if (accountInfoResponse.isError()) {
            StatusCallback statusCallback = this.callback;
            String errorMessage = accountInfoResponse.getErrorMessage();
            statusCallback.onResult(new com.google.android.gms.internal.firebase_auth_api.zztm(errorMessage, accountInfoResponse.getErrorCode(), null));
            return;
        }
        String idToken = accountInfoResponse.getIdToken();
        String refreshToken = accountInfoResponse.getRefreshToken();
        // Packs both tokens, the expiry from getExpiresIn and the fixed type "Bearer" into one
        // zzzy object.
        com.google.android.gms.internal.firebase_auth_api.zzzy token = new com.google.android.gms.internal.firebase_auth_api.zzzy(idToken, refreshToken, Long.valueOf(accountInfoResponse.getExpiresIn()), "Bearer");
        SignInHandler signInHandler = this.handler;
        StatusCallback statusCallback2 = this.callback;
        SignInHandler.access$6900(signInHandler, token, null, null, false, null, statusCallback2, this);
    }

    TransformationChildCard(SignInHandler handler, StatusCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
