/*
 * A Binder that also serves as its own IInterface, but both overrides execute "throw null", which
 * raises a NullPointerException.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class EncodingException extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        // Any caller asking this object for its binder gets a NullPointerException instead.
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Every incoming transaction fails with a NullPointerException before any data is read or
        // any reply is written.
        throw null;
    }
}
