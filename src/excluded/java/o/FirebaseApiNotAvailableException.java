/*
 * Handles the reply to a token request: a failure is converted and sent to the shared callbacks,
 * and a success is rebuilt into a bearer token and passed to AuthApi with the same callbacks.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzzy;

final class FirebaseApiNotAvailableException implements ResponseCallback {
    final BuildConfig config;

    FirebaseApiNotAvailableException(BuildConfig config) {
        super();
        this.config = config;
    }

    @Override
    public final void onFailure(String str) {
        this.config.callbacks.onFailure(com.google.firebase.auth.internal.zzai.zza(str));
    }

    @Override
    public final void onSuccess(Object obj) {
        TokenResponse response = (TokenResponse) obj;
        // The expiry comes from the access token itself through TokenLifetimeCalculator, and the
        // token type is fixed to Bearer.
        zzzy token = new zzzy(response.getRefreshToken(), response.getAccessToken(), Long.valueOf(TokenLifetimeCalculator.expiresIn(response.getAccessToken())), "Bearer");
        AuthApi.access$6900(this.config.api, token, null, null, false, null, this.config.callbacks, this);
    }
}
