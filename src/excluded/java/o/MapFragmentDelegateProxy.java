/*
 * Forwards a map fragment's lifecycle callbacks to a remote fragment delegate, one transaction
 * code per callback. Most callbacks go through transactOneway with no reply. onCreateView and
 * onSaveInstanceState call transact and read a reply: the first gets back a binder-backed
 * BitmapDescriptor, and the second copies saved state into the caller's bundle. The proxy keeps no
 * state beyond what RemoteProxy holds, so call order is left entirely to the caller.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.maps.GoogleMapOptions;

public final class MapFragmentDelegateProxy extends RemoteProxy implements IMapFragmentDelegate {
    MapFragmentDelegateProxy(IBinder iBinder) {
        // The descriptor string names the remote fragment interface the binder is called through.
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void onStart() throws RemoteException {
        final Parcel obtainAndWriteInterfaceToken = newParcel();

        transactOneway(7, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onStop() throws RemoteException {
        final Parcel obtainAndWriteInterfaceToken = newParcel();

        transactOneway(16, obtainAndWriteInterfaceToken);
    }

    @Override
    public final BitmapDescriptor onCreateView(final BitmapDescriptor bitmapDescriptor, final BitmapDescriptor bitmapDescriptor2, final Bundle bundle) throws RemoteException {
        final Parcel obtainAndWriteInterfaceToken = newParcel();

        // Both descriptor interfaces are written before the bundle, and the remote side reads them
        // back in that order.
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, bitmapDescriptor);
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, bitmapDescriptor2);
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, bundle);

        final Parcel transactAndReadException = transact(4, obtainAndWriteInterfaceToken);
        // The reply's binder, wrapped by BitmapDescriptor.factory, is what the caller gets back
        // from onCreateView.
        final BitmapDescriptor asInterface = BitmapDescriptor.factory.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();

        return asInterface;
    }

    @Override
    public final void onPause() throws RemoteException {
        final Parcel obtainAndWriteInterfaceToken = newParcel();

        transactOneway(5, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onResume() throws RemoteException {
        final Parcel obtainAndWriteInterfaceToken = newParcel();

        transactOneway(9, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) throws RemoteException {
        final Parcel obtainAndWriteInterfaceToken = newParcel();

        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, bundle);

        final Parcel transactAndReadException = transact(10, obtainAndWriteInterfaceToken);

        // A nonzero int means saved state follows, and it is read straight into the caller's
        // bundle. The argument therefore doubles as the output. With a zero flag the bundle is
        // left as it was.
        if (transactAndReadException.readInt() != 0) {
            bundle.readFromParcel(transactAndReadException);
        }

        transactAndReadException.recycle();
    }

    @Override
    public final void onInflate(final BitmapDescriptor bitmapDescriptor, final GoogleMapOptions googleMapOptions, final Bundle bundle) throws RemoteException {
        final Parcel obtainAndWriteInterfaceToken = newParcel();

        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, bitmapDescriptor);
        // onInflate writes an interface, the map options and the saved bundle in that order, then
        // reads no reply.
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, googleMapOptions);
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, bundle);

        transactOneway(2, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        final Parcel obtainAndWriteInterfaceToken = newParcel();

        transactOneway(8, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onCreate(final Bundle bundle) throws RemoteException {
        final Parcel obtainAndWriteInterfaceToken = newParcel();

        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, bundle);

        transactOneway(3, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        final Parcel obtainAndWriteInterfaceToken = newParcel();

        transactOneway(6, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void getMapAsync(final IOnMapReadyCallback iOnMapReadyCallback) throws RemoteException {
        final Parcel obtainAndWriteInterfaceToken = newParcel();

        // The callback is written as a binder the remote side can call later. No reply is read
        // here.
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iOnMapReadyCallback);

        transactOneway(12, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        final Parcel obtainAndWriteInterfaceToken = newParcel();

        transactOneway(15, obtainAndWriteInterfaceToken);
    }
}
