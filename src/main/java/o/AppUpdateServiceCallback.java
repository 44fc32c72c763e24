/*
 * Binder interface for app-update events, each delivered as a Bundle: update availability and
 * install-state changes.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AppUpdateServiceCallback extends IInterface {
    void onUpdateAvailable(Bundle bundle) throws RemoteException;

    void onInstallStateUpdate(Bundle bundle) throws RemoteException;
}
