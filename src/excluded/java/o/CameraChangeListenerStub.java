/*
 * Receives binder calls for the maps camera-change listener interface named in the constructor.
 * Transaction code 1 is unpacked into a CameraPosition and passed to onCameraChange. Any other
 * code is reported as unhandled by returning false.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraChangeListenerStub extends BaseStub implements CameraChangeListener {
    public CameraChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraChangeListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        CameraPosition position = (CameraPosition) ParcelHelper.createParcelable(parcel, CameraPosition.CREATOR);
        ParcelHelper.enforceNoDataAvailable(parcel);
        onCameraChange(position);
        // An empty no-exception header goes into the reply so the caller sees the call as
        // successful.
        reply.writeNoException();
        return true;
    }
}
