/*
 * Binder interface for receiving location results and a flush-completed signal; both calls may
 * throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzg;

public interface LocationResultCallback extends IInterface {
    void onLocationResult(zzg result) throws RemoteException;

    void onFlushComplete() throws RemoteException;
}
