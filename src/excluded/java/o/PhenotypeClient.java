/*
 * Client for the Google Play services phenotype service, binding through the START action and the
 * IPhenotypeService descriptor. It converts the returned binder into a service interface.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeClient extends BaseGmsClient {
    public PhenotypeClient(Context context, Looper looper, ClientSettings clientSettings, ClientCallbacks.ConnectionCallbacks connectionCallbacks, ClientCallbacks.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 51, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override // o.BaseGmsClient
    public final int getMinApkVersion() {
        return 11925000;
    }

    @Override // o.BaseGmsClient
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives null. A binder from the same process returns its local
        // PhenotypeService directly; any other binder is wrapped in PhenotypeServiceProxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        if (queryLocalInterface instanceof PhenotypeService) {
            return (PhenotypeService) queryLocalInterface;
        }
        return new PhenotypeServiceProxy(iBinder);
    }

    @Override // o.BaseGmsClient
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override // o.BaseGmsClient
    protected final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }
}
