/*
 * Builds a config-value client by creating a RemoteServiceClient from the context, looper, client
 * settings and both connection listeners.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class DefaultClientBuilder extends ConfigValue.AbstractClientBuilder {
    @Override
    public final ConfigValue.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks2 connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        // This cast throws ClassCastException when obj is non-null and of another type, so only
        // the empty options type or null gets through.
        ConfigValue.ClientOptions.EmptyOptions options = (ConfigValue.ClientOptions.EmptyOptions) obj;
        return new RemoteServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
