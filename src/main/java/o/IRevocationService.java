/*
 * Binder interface for remote sign-out and access revocation requests.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRevocationService extends IInterface {
    void revokeAccess() throws RemoteException;

    void signOut() throws RemoteException;
}
