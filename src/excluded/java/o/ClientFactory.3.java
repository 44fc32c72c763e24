/*
 * Builds the connected client for the telemetry API by casting the untyped options to
 * TelemetryOptions and passing them, with the context, looper, settings and both listeners, to a
 * new TelemetryServiceClient.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ClientFactory extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.ConnectedClient buildClient(Context context, Looper looper, ClientConfig clientSettings, Object options, ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailureListener) {
        TelemetryOptions apiKey = (TelemetryOptions) options;
        return new TelemetryServiceClient(context, looper, clientSettings, apiKey, connectionCallbacks, connectionFailureListener);
    }
}
