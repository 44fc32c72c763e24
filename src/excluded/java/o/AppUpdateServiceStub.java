/*
 * Turns a raw IBinder into the ServiceCallbacks interface for the app-update service. A null
 * binder gives null. A local object registered under the service descriptor is returned as it is.
 * Any other binder is wrapped in an AppUpdateServiceProxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppUpdateServiceStub extends BinderStub implements ServiceCallbacks {
    public static ServiceCallbacks asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        if (queryLocalInterface instanceof ServiceCallbacks) {
            return (ServiceCallbacks) queryLocalInterface;
        }
        return new AppUpdateServiceProxy(iBinder);
    }

    protected AppUpdateServiceStub() {
        super(null);
    }
}
