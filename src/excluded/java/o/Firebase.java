/*
 * Chains two asynchronous steps: once the first request succeeds with a token, an
 * MfaEnrollmentRequest is built from that token and the stored requestData and sent, while a
 * failure message is converted and passed to callbacks.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzzy;

final class Firebase implements ResponseCallback {
    final AuthApi api;
    final String requestData;
    final AuthCallbacks callbacks;

    Firebase(AuthApi api, String requestData, AuthCallbacks callbacks) {
        super();
        this.api = api;
        this.requestData = requestData;
        this.callbacks = callbacks;
    }

    @Override
    public final void onFailure(String str) {
        this.callbacks.onFailure(com.google.firebase.auth.internal.zzai.zza(str));
    }

    @Override
    public final void onSuccess(Object obj) {
        zzzy token = (zzzy) obj;
        // The follow-up callback is given this instance, which holds api, requestData and
        // callbacks.
        AuthApi.requestClient(this.api).send(new MfaEnrollmentRequest(token.extraCallback(), this.requestData), new MfaEnrollmentCallback(this));
    }
}
