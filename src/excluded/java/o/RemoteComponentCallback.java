/*
 * Binder interface through which a caller registers a RemoteCallback; the call may throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteComponentCallback extends IInterface {
    void registerCallback(final RemoteCallback callback) throws RemoteException;
}
