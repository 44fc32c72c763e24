/*
 * Declares a Binder subclass that also implements IInterface, overriding asBinder and onTransact
 * so that the same object serves as both the binder and its interface.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceBinder extends Binder implements IInterface {
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        throw null;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
