/*
 * Base for Binder proxies: a subclass gets a Parcel stamped with the interface descriptor from
 * obtainAndWriteInterfaceToken, writes its arguments, then hands it to transactAndReadException,
 * which sends it to the remote IBinder.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class stopSelfResultHook implements IInterface {
    private final String descriptor;
    private final IBinder remote;

    protected stopSelfResultHook(IBinder iBinder, String descriptor) {
        this.remote = iBinder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel obtainAndWriteInterfaceToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    protected final void transactAndReadException(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            // Recycles the caller's parcel too, so it must not be used after this call.
            parcel.recycle();
            obtain.recycle();
        }
    }
}
