/*
 * Client-side proxy that turns CircleDelegate calls into Binder transactions on the wrapped
 * IBinder, each marked by a fixed code: 1 removes, 16 reads visibility, 17 compares and 18 hashes.
 * Each reply parcel is read, then recycled.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CircleDelegateProxy extends BaseProxy implements CircleDelegate {
    CircleDelegateProxy(IBinder iBinder) {
        // CircleStub.fromBinder queries for a local object under this same descriptor string.
        super(iBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }

    @Override
    public final void remove() throws RemoteException {
        transactVoid(1, obtainData());
    }

    @Override
    public final int hashCodeRemote() throws RemoteException {
        Parcel reply = transact(18, obtainData());
        int readInt = reply.readInt();
        // The value is read before recycling, since a recycled parcel may be reused.
        reply.recycle();
        return readInt;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transact(16, obtainData());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean equalsRemote(CircleDelegate other) throws RemoteException {
        Parcel data = obtainData();
        // The other delegate is written as a binder, so the comparison is made on the remote side.
        ParcelHelper.writeStrongInterface(data, other);
        Parcel reply = transact(17, data);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
