/*
 * Resolves a binder to a ReferrerService. A local object from the same process is returned
 * directly; otherwise calls go through a new ReferrerServiceProxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RestrictedComponentContainer extends CustomThreadFactory implements ReferrerService {
    public static ReferrerService fromBinder(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        if (queryLocalInterface instanceof ReferrerService) {
            return (ReferrerService) queryLocalInterface;
        }
        return new ReferrerServiceProxy(iBinder);
    }

    protected RestrictedComponentContainer() {
        super(null);
    }
}
