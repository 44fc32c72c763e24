/*
 * Binder interface exposing one remote call, notifyResult, which may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackService extends IInterface {
    void notifyResult() throws RemoteException;
}
