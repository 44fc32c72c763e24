/*
 * Declares a Binder interface of callbacks, with onPause overloaded three ways by argument, plus a
 * getter returning a CertDataValue. Every method may throw RemoteException because calls can cross
 * a process boundary.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MessageCallback extends IInterface {

    void onCreate() throws RemoteException;

    void onStart() throws RemoteException;

    void initialize() throws RemoteException;

    void onResult(Bundle bundle) throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onPause() throws RemoteException;

    void onPause(ImageDownload paramImageDownloadImpl) throws RemoteException;

    void onPause(Bundle bundle) throws RemoteException;

    CertDataValue getValue() throws RemoteException;
}
