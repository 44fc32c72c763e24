/*
 * Receives binder calls for the Maps info-window adapter interface named in the constructor and
 * routes them to getInfoWindow or getInfoContents, which a subclass supplies. Each call unwraps
 * the marker from the parcel, calls the matching method, then writes a no-exception header
 * followed by the result.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class InfoWindowAdapterStub extends BaseBinderStub implements InfoWindowAdapter {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        InfoWindowResult result;
        if (code == 1) {
            ObjectWrapper marker = ObjectWrapperStub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            result = getInfoWindow(marker);
            reply.writeNoException();
            ParcelHelper.writeResult(reply, result);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            ObjectWrapper marker = ObjectWrapperStub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            result = getInfoContents(marker);
            reply.writeNoException();
            ParcelHelper.writeResult(reply, result);
            return true;
        }
    }
}
