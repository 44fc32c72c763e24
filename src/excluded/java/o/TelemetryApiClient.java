/*
 * Exposes a telemetry logging client built on ApiClientBase. The static initializer creates one
 * ClientTag and one ClientFactory and joins them into the shared ApiDefinition named
 * ClientTelemetry.API, which the constructor passes to the base class with default call settings.
 * log wraps the TelemetryData in a TelemetryRunner inside a TaskCall tagged with the telemetry
 * feature, with auto-resolve off, and hands it to execute.
 */
package o;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryApiClient extends ApiClientBase implements TelemetryClient {
    private static final ApiDefinition.ClientBuilder CLIENT_BUILDER;
    private static final ApiDefinition.ClientTag CLIENT_NATIVE_KEY;
    public static final int ZERO = 0;
    private static final ApiDefinition API;

    public TelemetryApiClient(Context context, TelemetryOptions apiKey) {
        super(context, API, apiKey, ApiClientBase.CallSettings.DEFAULT_SETTINGS);
    }

    static {
        ApiDefinition.ClientTag clientKey = new ApiDefinition.ClientTag<>();
        CLIENT_NATIVE_KEY = clientKey;
        ClientFactory clientFactory = new ClientFactory();
        CLIENT_BUILDER = clientFactory;
        API = new ApiDefinition<>("ClientTelemetry.API", clientFactory, clientKey);
    }

    @Override // o.TelemetryClient
    public final ConfigValue<Void> log(TelemetryData telemetryData) {
        TaskCall.Builder builder = TaskCall.builder();
        builder.setFeature(Features.TELEMETRY_FEATURE);
        builder.setAutoResolve(false);
        builder.setRunner(new TelemetryRunner(telemetryData));
        return execute(builder.build());
    }
}
