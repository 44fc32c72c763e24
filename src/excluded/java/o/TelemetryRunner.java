/*
 * Remote operation that sends one TelemetryData to the telemetry service and then reports
 * completion with a null result.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryRunner implements RemoteOperation {

    public final TelemetryData telemetryData;

    @Override
    public final void execute(Object anyClient, Object anyCallback) throws RemoteException {
        TelemetryData telemetryData = this.telemetryData;
        TelemetryServiceClient client = (TelemetryServiceClient) anyClient;
        ResultCallback resultCallback = (ResultCallback) anyCallback;
        int i = TelemetryApiClient.apiVersion;
        TelemetryServiceProxy proxy = (TelemetryServiceProxy) client.getService();

        proxy.sendData(telemetryData);
        resultCallback.onResult(null);
    }

    public TelemetryRunner(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }
}
