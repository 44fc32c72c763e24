/*
 * Binder interface for a remote object's removal, visibility and identity, where each call can
 * throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteDelegate extends IInterface {
    void remove() throws RemoteException;

    int hashCodeRemote() throws RemoteException;

    boolean isVisible() throws RemoteException;

    boolean equalsRemote(RemoteDelegate other) throws RemoteException;
}
