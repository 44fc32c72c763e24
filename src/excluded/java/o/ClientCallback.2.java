/*
 * Binder callback contract through which a remote service reports a status, post-init completion
 * with a binder, or account validation with data.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ClientCallback extends IInterface {
    void onStatus(int statusCode, Bundle data) throws RemoteException;
    void onPostInitComplete(int statusCode, IBinder binder, com.google.android.gms.common.internal.zzj connectionInfo) throws RemoteException;

    void onAccountValidation(int statusCode, IBinder binder, Bundle data) throws RemoteException;
}
