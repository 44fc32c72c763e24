/*
 * Configures the telemetry service connection on top of ServiceClient by supplying the interface
 * descriptor, the start-service action, the minimum version, the feature list and the request
 * extras the base class asks for. Request extras come from the TelemetryOptions kept at
 * construction and are converted with toBundle on each call. createServiceInterface turns the
 * binder the base class receives into a TelemetryServiceProxy, reusing the local object when the
 * binder returns one.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryServiceClient extends ServiceClient {
    private final TelemetryOptions apiKey;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientSettings, TelemetryOptions apiKey, ConnectionListener listener, ConnectionFailureListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, listener, connectionFailedListener);
        this.apiKey = apiKey;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface rather than a proxy around nothing.
        if (iBinder == null) {
            return null;
        }
        // This string must stay equal to the one in getServiceDescriptor and in
        // TelemetryServiceProxy, because queryLocalInterface only returns an object attached under
        // this exact descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Features.FEATURES;
    }

    @Override
    protected final Bundle getServiceRequestExtras() {
        return this.apiKey.toBundle();
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean isFlagEnabled() {
        return true;
    }
}
