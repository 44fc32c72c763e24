/*
 * Receives binder transactions for the app-update callback interface and turns each into a call on
 * an abstract callback method. Code 2 reads one Bundle and passes it to onUpdateAvailable. Code 3
 * reads one Bundle and passes it to onInstallStateUpdate.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppUpdateServiceCallbackStub extends BinderStub implements AppUpdateServiceCallback {
    public AppUpdateServiceCallbackStub() {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override // o.BinderStub
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 2) {
            if (i != 3) {
                // Any other code reads nothing from the parcel and returns false to report it as
                // unhandled.
                return false;
            }
            Bundle bundle = (Bundle) FirebaseSessionsRegistrar.extraCallbackWithResult(parcel, Bundle.CREATOR);
            onInstallStateUpdate(bundle);
        } else {
            Bundle bundle2 = (Bundle) FirebaseSessionsRegistrar.extraCallbackWithResult(parcel, Bundle.CREATOR);
            onUpdateAvailable(bundle2);
        }
        return true;
    }
}
