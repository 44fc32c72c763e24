/*
 * Remote interface with two calls: one returns a BitmapDescriptor, the other an int version.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface CertData extends IInterface {

    BitmapDescriptor getDescriptor() throws RemoteException;

    int getVersion() throws RemoteException;
}
