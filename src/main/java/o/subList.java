/*
 * Generic call taking a client and a callback, allowed to throw RemoteException.
 */
package o;

import android.os.RemoteException;

public interface subList<T, U> {
    void extraCallback(T client, U callback) throws RemoteException;
}
