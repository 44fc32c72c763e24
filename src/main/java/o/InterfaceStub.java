/*
 * Binder base for a local service object. It registers itself under the given descriptor and
 * returns itself from asBinder. Incoming transactions go to dispatchTransaction, which subclasses
 * override; by default it reports every code as unhandled.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    protected InterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are system transactions that Binder handles first.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // If Binder does not handle the system code, the subclass still gets a chance to
            // handle it.
            return super.onTransact(code, data, reply, flags) || dispatchTransaction(code, data, reply, flags);
        } else {
            // Throws SecurityException when the caller's interface token differs from this
            // binder's descriptor, before any arguments are read.
            data.enforceInterface(getInterfaceDescriptor());
            return dispatchTransaction(code, data, reply, flags);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
