/*
 * Bridges a token-exchange response to the auth client. A failure message becomes a Status for the
 * result callback. A successful TokenResponse is repackaged as a Bearer token with its access
 * token, refresh token and expiry, then handed to the client together with the new-user flag.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzzy;
import com.google.firebase.auth.internal.zzai;

final class TokenExchangeCallback implements ResponseCallback {
    final AuthApiClient apiClient;
    final AuthResultCallback resultCallback;

    TokenExchangeCallback(AuthApiClient apiClient, AuthResultCallback resultCallback) {
        this.apiClient = apiClient;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onFailure(String message) {
        Status status = zzai.zza(message);
        this.resultCallback.onFailure(status);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Success objects are expected to be TokenResponse; anything else throws
        // ClassCastException.
        TokenResponse tokenResponse = (TokenResponse) obj;
        String accessToken = tokenResponse.getAccessToken();
        String refreshToken = tokenResponse.getRefreshToken();
        zzzy token = new zzzy(accessToken, refreshToken, Long.valueOf(tokenResponse.getExpiresIn()), "Bearer");
        AuthApiClient.access$6900(this.apiClient, token, null, null, tokenResponse.isNewUser(), null, this.resultCallback, this);
    }
}
