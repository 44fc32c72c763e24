/*
 * Receives map-click events over a binder. The constructor registers the listener descriptor with
 * BinderStub, and dispatchTransaction unpacks a LatLng from the parcel for transaction 1 and hands
 * it to the subclass's onMapClick.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public abstract class MapClickListenerStub extends BinderStub implements OnMapClickCallback {

    public MapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    // Transaction 1 carries the clicked position
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        LatLng latLng = (LatLng) ParcelUtil.createParcelable(data, LatLng.CREATOR);
        ParcelUtil.ensureFullyRead(data);
        onMapClick(latLng);
        // The reply is marked exception-free only after onMapClick returns, so an exception thrown
        // there skips this write.
        reply.writeNoException();
        return true;
    }
}
