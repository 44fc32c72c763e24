/*
 * Binder interface that delivers a CallbackResult; onResult may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    void onResult(CallbackResult result) throws RemoteException;
}
