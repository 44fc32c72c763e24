/*
 * Creates the SignInClient for the sign-in API, requiring its options object to be
 * GoogleSignInOptions. Context, looper, settings and both callbacks are forwarded unchanged.
 */
package o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

final class SignInClientFactory extends ApiSpec.AbstractClientFactory {
    @Override // o.ApiSpec.AbstractClientFactory
    public final ApiSpec.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ClientCallbacks.ConnectionCallbacks connectionCallbacks, ClientCallbacks.OnConnectionFailedListener onConnectionFailedListener) {
        // Any other options type fails here with ClassCastException.
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) options;
        return new SignInClient(context, looper, clientSettings, googleSignInOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
