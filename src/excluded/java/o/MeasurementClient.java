/*
 * Connects to a remote measurement service through ServiceClient. The overrides supply the
 * interface descriptor, the start action and a minimum version, and the constructor passes a fixed
 * id to the superclass. createServiceInterface turns the returned binder into a service interface.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client for the measurement service.
 */
public final class MeasurementClient extends ServiceClient {

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    public MeasurementClient(Context context, Looper looper, ServiceClient.ConnectionCallbacks connectionCallbacks, ServiceClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener, (String)null);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        IMeasurementService service;
        if (binder == null) {
            service = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            // A binder in the same process returns its local object, which is used directly when
            // it implements IMeasurementService; otherwise calls go through a
            // MeasurementServiceProxy that wraps the binder.
            service = localInterface instanceof IMeasurementService ? (IMeasurementService) localInterface : new MeasurementServiceProxy(binder);
        }
        return service;
    }
}
