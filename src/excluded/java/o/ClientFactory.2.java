/*
 * Builds the sign-in client implementation for an API whose options are AuthConfig.AuthOptions,
 * passing every other argument through unchanged.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ClientFactory extends ApiSpec.AbstractClientFactory {
    @Override // o.ApiSpec.AbstractClientFactory
    public final ApiSpec.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ClientCallbacks.ConnectionCallbacks connectionCallbacks, ClientCallbacks.OnConnectionFailedListener onConnectionFailedListener) {
        // A non-AuthOptions value here fails with ClassCastException before any client is made.
        AuthConfig.AuthOptions authOptions = (AuthConfig.AuthOptions) options;
        return new SignInClientImpl(context, looper, clientSettings, authOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
