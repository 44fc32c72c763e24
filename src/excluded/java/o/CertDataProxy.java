/*
 * Client-side proxy for the ICertData binder interface. Each call sends its transaction code
 * through RemoteProxy, reads the result from the reply parcel, then recycles the reply.
 * getDescriptor uses code 1 and getVersion uses code 2.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends RemoteProxy implements CertData {

    @Override
    public final int getVersion() throws RemoteException {
        Parcel reply = transact(2, obtainRequestParcel());
        int retValue = reply.readInt();
        reply.recycle();
        return retValue;
    }

    @Override
    public final BitmapDescriptor getDescriptor() throws RemoteException {
        Parcel reply = transact(1, obtainRequestParcel());
        // The descriptor travels as a binder reference, which the creator's fromBinder turns back
        // into a BitmapDescriptor.
        BitmapDescriptor retValue = BitmapDescriptor.creator.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return retValue;
    }

    CertDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }
}
