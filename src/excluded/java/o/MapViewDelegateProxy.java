/*
 * Forwards a map view's lifecycle calls to a remote view delegate. It uses the same request and
 * reply pattern as the fragment proxy, but with its own transaction codes.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapViewDelegateProxy extends RemoteProxy implements IMapViewDelegate {
    MapViewDelegateProxy(IBinder iBinder) {
        super(iBinder,"com.google.android.gms.maps.internal.IMapViewDelegate");
    }


    @Override
    public final BitmapDescriptor getView() throws RemoteException {
        Parcel parcel = transact(8, newParcel());
        // getView reads one binder from code 8's reply and wraps it with BitmapDescriptor.factory.
        BitmapDescriptor asInterface = BitmapDescriptor.factory.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeParcelable(parcel, savedInstanceState);
        transactOneway(2, parcel);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        // Codes here differ from the fragment proxy's. For example, onDestroy is 4 here but 6
        // there, so codes cannot be copied between the two classes.
        transactOneway(4, newParcel());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactOneway(3, newParcel());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactOneway(5, newParcel());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactOneway(12, newParcel());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeParcelable(parcel, outState);
        parcel = transact(7, parcel);
        // A nonzero flag means saved state follows, and it is read into outState in place. A zero
        // flag leaves outState unchanged.
        if (parcel.readInt() != 0) {
            outState.readFromParcel(parcel);
        }
        parcel.recycle();
    }

    @Override
    public final void onStart() throws RemoteException {
        transactOneway(6, newParcel());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactOneway(13, newParcel());
    }

    @Override
    public final void getMapAsync(IOnMapReadyCallback callback) throws RemoteException {
        Parcel parcel = newParcel();
        // The callback travels as a binder for the remote side to call later, under code 9 rather
        // than the fragment proxy's 12.
        ParcelHelper.writeStrongInterface(parcel, callback);
        transactOneway(9, parcel);
    }
}
