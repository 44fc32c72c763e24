/*
 * Forwards errors unchanged and turns a token response into either a phone credential result or a
 * completed sign-in.
 */
package o;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzzy;
import com.google.firebase.auth.PhoneAuthCredential;

final class VerifyCallback implements ProviderCallback
{
    final AuthContext authContext;
    final ProviderCallback callback;
    
    @Override
    public final void onError(final String s) {
        this.callback.onError(s);
    }
    
    @Override
    public final void onSuccess(final Object o) {
        final TokenResponse tokenResponse = (TokenResponse)o;
        // When the response carries an SMS code, no sign-in happens: the listener gets status
        // 17025 with a credential built from the verification id and that code.
        if (!TextUtils.isEmpty(tokenResponse.getSmsCode())) {
            final Status status = new Status(17025);
            this.authContext.listener.onResult(status, PhoneAuthCredential.zzd(tokenResponse.getVerificationId(), tokenResponse.getSmsCode()));
            return;
        }
        final String idToken = tokenResponse.getIdToken();
        final String refreshToken = tokenResponse.getRefreshToken();
        // Otherwise the id and refresh tokens, with their expiry, are packed as a Bearer token,
        // and sign-in completes under the phone provider.
        AuthSignInHelper.completeSignIn(this.authContext.authHelper, new zzzy(idToken, refreshToken, tokenResponse.getExpiresIn(), "Bearer"), null, "phone", tokenResponse.isNewUser(), null, this.authContext.listener, this.callback);
    }
    
    VerifyCallback(final AuthContext authContext, final ProviderCallback callback) {
        this.authContext = authContext;
        this.callback = callback;
    }
}
