/*
 * Client-side proxy that turns each map call into a request parcel and sends it, under a fixed
 * transaction code, to the remote object behind the binder given to the constructor. Every method
 * starts from newParcel and writes its arguments in a fixed order, which the receiving side must
 * read back in that same order. Methods with no result hand the parcel to transactOneway and read
 * nothing back. The others call transact and read the reply parcel, recycling it only after the
 * read. Map objects in a reply arrive as binders and are turned into typed interfaces.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

public final class GoogleMapDelegateProxy extends RemoteProxy implements IGoogleMapDelegate {
    /**
     * The binder is the remote map object, and the descriptor string names the interface it is
     * called through; both are passed to RemoteProxy.
     */
    GoogleMapDelegateProxy(IBinder iBinder) {
        super(iBinder,"com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public final void addGroundOverlayImage(BitmapDescriptor bitmapDescriptor, int overlap,
                                            IGroundOverlayOptions groundOverlayOptions) throws RemoteException {
        Parcel parcel = newParcel();
        // Argument order is part of the contract for code 7: descriptor, then the int, then the
        // options interface. Reordering these writes would shift every value the remote side
        // reads.
        ParcelHelper.writeStrongInterface(parcel, bitmapDescriptor);
        parcel.writeInt(overlap);
        ParcelHelper.writeStrongInterface(parcel, groundOverlayOptions);
        transactOneway(7, parcel);
    }

    @Override
    public final ICircleDelegate addCircle(CircleOptions circleOptions) throws RemoteException {
        Parcel parcel = newParcel();
        // The options object goes in as a parcelable.
        ParcelHelper.writeParcelable(parcel, circleOptions);
        parcel = transact(35, parcel);
        // Code 35's reply holds one binder, which CircleDelegateFactory wraps as the new circle's
        // delegate. The reply is recycled only after that read, because a recycled parcel must not
        // be read again.
        ICircleDelegate iCircleDelegate = CircleDelegateFactory.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return iCircleDelegate;
    }

    @Override
    public final IMarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeParcelable(parcel, markerOptions);
        // Same request and reply shape as addCircle, but under code 11 and with the marker
        // factory.
        parcel = transact(11, parcel);
        IMarkerDelegate iMarkerDelegate = MarkerDelegateFactory.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return iMarkerDelegate;
    }

    @Override
    public final IPolygonDelegate addPolygon(PolygonOptions polygonOptions)
            throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeParcelable(parcel, polygonOptions);
        // Polygons go under code 10 and polylines under 9; each code selects a different remote
        // operation even though the parcels look alike.
        parcel = transact(10, parcel);
        IPolygonDelegate iPolygonDelegate = PolygonDelegateFactory.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return iPolygonDelegate;
    }

    @Override
    public final IPolylineDelegate addPolyline(PolylineOptions polylineOptions)
            throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeParcelable(parcel, polylineOptions);
        parcel = transact(9, parcel);
        IPolylineDelegate iPolylineDelegate = PolylineDelegateFactory.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return iPolylineDelegate;
    }

    @Override
    public final void clear() throws RemoteException {
        // Takes no arguments, so the request carries only what newParcel put in it.
        transactOneway(14, newParcel());
    }

    @Override
    public final CameraPosition getCameraPosition() throws RemoteException {
        Parcel parcel = transact(1, newParcel());
        // CameraPosition.CREATOR rebuilds the position from the reply, and the cast narrows
        // ParcelHelper's general result type.
        CameraPosition cameraPosition = (CameraPosition) ParcelHelper.readParcelable(parcel, CameraPosition.CREATOR);
        parcel.recycle();
        return cameraPosition;
    }

    @Override
    public final float getMaxZoomLevel() throws RemoteException {
        Parcel parcel = transact(2, newParcel());
        // The reply to code 2 is a single float, and it must be read before the parcel is
        // recycled.
        float readFloat = parcel.readFloat();
        parcel.recycle();
        return readFloat;
    }

    @Override
    public final Location getMyLocation() throws RemoteException {
        Parcel parcel = transact(23, newParcel());
        // The same read pattern as getCameraPosition, but Location.CREATOR rebuilds the value.
        Location location = (Location) ParcelHelper.readParcelable(parcel, Location.CREATOR);
        parcel.recycle();
        return location;
    }

    @Override
    public final IProjectionDelegate getProjection() throws RemoteException {
        Parcel parcel = transact(26, newParcel());
        IBinder binder = parcel.readStrongBinder();
        IProjectionDelegate iProjectionDelegate;
        // A null binder in the reply yields null instead of a proxy wrapping nothing.
        if (binder == null) {
            iProjectionDelegate = null;
        } else {
            // Use the in-process implementation if there is one, else wrap the binder.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
            // The instanceof test also covers a local object that serves this descriptor but is
            // not an IProjectionDelegate; in that case the code falls back to
            // ProjectionDelegateProxy.
            iProjectionDelegate = queryLocalInterface instanceof IProjectionDelegate
                    ? (IProjectionDelegate) queryLocalInterface
                    : new ProjectionDelegateProxy(binder);
        }
        parcel.recycle();
        return iProjectionDelegate;
    }

    @Override
    public final IUiSettingsDelegate getUiSettings() throws RemoteException {
        Parcel parcel = transact(25, newParcel());
        IBinder binder = parcel.readStrongBinder();
        IUiSettingsDelegate iUiSettingsDelegate;
        // Same null and local-object handling as getProjection, with code 25 and
        // UiSettingsDelegateProxy.
        if (binder == null) {
            iUiSettingsDelegate = null;
        } else {
            // Use the in-process implementation if there is one, else wrap the binder.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            iUiSettingsDelegate = queryLocalInterface instanceof IUiSettingsDelegate
                    ? (IUiSettingsDelegate) queryLocalInterface
                    : new UiSettingsDelegateProxy(binder);
        }
        parcel.recycle();
        return iUiSettingsDelegate;
    }

    @Override
    public final void setIndoorEnabled(boolean setOrNot) throws RemoteException {
        Parcel parcel = newParcel();
        // The flag is written through ParcelHelper.writeBoolean, so the remote side must read it
        // back as that same boolean format.
        ParcelHelper.writeBoolean(parcel, setOrNot);
        transactOneway(41, parcel);
    }

    @Override
    public final void setInfoWindowAdapter(IInfoWindowAdapter iInfoWindowAdapter)
            throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeStrongInterface(parcel, iInfoWindowAdapter);
        // The adapter goes over as a strong interface, which gives the remote side a binder it can
        // call back through.
        transactOneway(97, parcel);
    }

    @Override
    public final void setLocationSource(ILocationSource iLocationSource) throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeStrongInterface(parcel, iLocationSource);
        transactOneway(80, parcel);
    }

    @Override
    public final boolean setMapStyle(MapStyleOptions mapStyleOptions) throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeParcelable(parcel, mapStyleOptions);
        // Unlike most setters here, this one waits for a reply. The boolean read back is the
        // remote side's answer for the given style options.
        parcel = transact(91, parcel);
        boolean readBoolean = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return readBoolean;
    }

    @Override
    public final void setMapType(IMapType iMapType) throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeStrongInterface(parcel, iMapType);
        // Setting the type by interface object uses code 27. Setting it by int uses the separate
        // code 16 below, so the two are distinct remote operations.
        transactOneway(27, parcel);
    }

    @Override
    public final void setMapTypeId(int id) throws RemoteException {
        Parcel parcel = newParcel();
        parcel.writeInt(id);
        transactOneway(16, parcel);
    }

    @Override
    public final void setMarkerIconCreator(IMarkerIconCreator iMarkerIconCreator)
            throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeStrongInterface(parcel, iMarkerIconCreator);
        transactOneway(33, parcel);
    }

    @Override
    public final void setMinZoomPreference(float value) throws RemoteException {
        Parcel parcel = newParcel();
        // The float is sent exactly as given; this proxy checks no range.
        parcel.writeFloat(value);
        transactOneway(92, parcel);
    }

    @Override
    public final boolean setMyLocationEnabled(boolean setOrNot) throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeBoolean(parcel, setOrNot);
        // This setter also reads back a boolean reply, unlike setIndoorEnabled, which sends its
        // flag under code 41 and reads nothing.
        parcel = transact(20, parcel);
        boolean readBoolean = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return readBoolean;
    }

    @Override
    public final void setOnCameraIdleListener(IOnCameraIdleListener iOnCameraIdleListener)
            throws RemoteException {
        Parcel parcel = newParcel();
        // Each listener setter below follows this shape: the listener is written as a binder the
        // remote side can later call into, and only the transaction code differs.
        ParcelHelper.writeStrongInterface(parcel, iOnCameraIdleListener);
        transactOneway(30, parcel);
    }

    @Override
    public final void setOnCameraMoveListener(IOnCameraMoveListener iOnCameraMoveListener)
            throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeStrongInterface(parcel, iOnCameraMoveListener);
        transactOneway(99, parcel);
    }

    @Override
    public final void setOnMapClickListener(IOnMapClickListener iOnMapClickListener)
            throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeStrongInterface(parcel, iOnMapClickListener);
        transactOneway(32, parcel);
    }

    @Override
    public final void setOnMapLongClickListener(IOnMapLongClickListener iOnMapLongClickListener)
            throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeStrongInterface(parcel, iOnMapLongClickListener);
        transactOneway(42, parcel);
    }

    @Override
    public final void setOnMarkerClickListener(IOnMarkerClickListener iOnMarkerClickListener)
            throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeStrongInterface(parcel, iOnMarkerClickListener);
        transactOneway(28, parcel);
    }

    @Override
    public final void setOnMarkerDragListener(IOnMarkerDragListener iOnMarkerDragListener)
            throws RemoteException {
        Parcel parcel = newParcel();
        ParcelHelper.writeStrongInterface(parcel, iOnMarkerDragListener);
        transactOneway(84, parcel);
    }

    @Override
    public final void setOnMyLocationButtonClickListener(IOnMyLocationButtonClickListener iOnMyLocationButtonClickListener) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = newParcel();
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iOnMyLocationButtonClickListener);
        transactOneway(31, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = newParcel();
        // The four ints go out in left, top, right, bottom order. For example, setPadding(0, 100,
        // 0, 50) sends 0, 100, 0, 50, and swapping two writes would move that padding to the wrong
        // edge.
        obtainAndWriteInterfaceToken.writeInt(left);
        obtainAndWriteInterfaceToken.writeInt(top);
        obtainAndWriteInterfaceToken.writeInt(right);
        obtainAndWriteInterfaceToken.writeInt(bottom);
        transactOneway(39, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setBuildingsEnabled(boolean z) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = newParcel();
        // Boolean toggles share one shape: buildings use code 18 and the compass uses code 22.
        ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, z);
        transactOneway(18, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setCompassEnabled(boolean z) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = newParcel();
        ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, z);
        transactOneway(22, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setIcon(BitmapDescriptor bitmapDescriptor) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = newParcel();
        // setIcon and setMyLocationIcon send the same kind of argument and differ only in their
        // codes, 5 and 4. Swapping the codes would apply the icon to the other target.
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, bitmapDescriptor);
        transactOneway(5, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setMyLocationIcon(BitmapDescriptor bitmapDescriptor) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = newParcel();
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, bitmapDescriptor);
        transactOneway(4, obtainAndWriteInterfaceToken);
    }
}
