/*
 * Creates telemetry clients; the one-argument form uses ApiKey.DEFAULT, which carries no API name.
 */
package o;

import android.content.Context;

public class ClientFactory2 {
    public static TelemetryClient create(Context context) {
        return ClientFactory2.create(context, ApiKey.DEFAULT);
    }

    public static TelemetryClient create(Context context, ApiKey apiKey) {
        return new TelemetryApiClient(context, apiKey);
    }
}
