/*
 * Client-side binder proxy for a map marker delegate. Each call obtains a parcel from the base
 * class, writes its arguments, and transacts with a fixed code that the remote side must interpret
 * the same way. Setters use transact and read nothing back. Getters use transactAndRead, read one
 * value from the reply and then recycle it.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegateProxy extends ProxyBase implements IMarkerDelegate
{
    MarkerDelegateProxy(final IBinder binder) {
        // The descriptor string names the remote interface that this proxy talks to.
        super(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
    
    @Override
    public final void setTitle(final String s) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        obtainParcel.writeString(s);
        // Code 7 must match the remote implementation's handling of this call; each of the sixteen
        // methods here uses its own distinct code.
        this.transact(7, obtainParcel);
    }
    
    @Override
    public final void setIcon(final ObjectWrapper icon) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, icon);
        this.transact(18, obtainParcel);
    }
    
    @Override
    public final boolean isInfoWindowShown() throws RemoteException {
        final Parcel transactAndRead = this.transactAndRead(15, this.obtainParcel());
        // The value is read before recycle, because a recycled parcel goes back to a shared pool
        // and must not be touched afterward.
        final boolean aBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return aBoolean;
    }
    
    @Override
    public final String getId() throws RemoteException {
        // String getters read one string from the reply, which is null if the remote side wrote
        // null.
        final Parcel transactAndRead = this.transactAndRead(6, this.obtainParcel());
        final String string = transactAndRead.readString();
        transactAndRead.recycle();
        return string;
    }
    
    @Override
    public final void remove() throws RemoteException {
        this.transact(12, this.obtainParcel());
    }
    
    @Override
    public final void showInfoWindow() throws RemoteException {
        // Methods without arguments send the obtained parcel unchanged.
        this.transact(1, this.obtainParcel());
    }
    
    @Override
    public final LatLng getPosition() throws RemoteException {
        final Parcel transactAndRead = this.transactAndRead(4, this.obtainParcel());
        // Unflattens the position with the LatLng creator before the reply is recycled.
        final LatLng latLng = (LatLng)ParcelUtils.readParcelable(transactAndRead, LatLng.CREATOR);
        transactAndRead.recycle();
        return latLng;
    }
    
    @Override
    public final void setSnippet(final String s) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        obtainParcel.writeString(s);
        this.transact(5, obtainParcel);
    }
    
    @Override
    public final int getZIndex() throws RemoteException {
        final Parcel transactAndRead = this.transactAndRead(17, this.obtainParcel());
        final int int1 = transactAndRead.readInt();
        transactAndRead.recycle();
        return int1;
    }
    
    @Override
    public final void setPosition(final LatLng latLng) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, latLng);
        this.transact(3, obtainParcel);
    }
    
    @Override
    public final void setVisible(final boolean b) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeBoolean(obtainParcel, b);
        this.transact(9, obtainParcel);
    }
    
    @Override
    public final boolean isVisible() throws RemoteException {
        final Parcel transactAndRead = this.transactAndRead(13, this.obtainParcel());
        final boolean aBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return aBoolean;
    }
    
    @Override
    public final void hideInfoWindow() throws RemoteException {
        this.transact(11, this.obtainParcel());
    }
    
    @Override
    public final boolean equalsRemote(final IMarkerDelegate markerDelegate) throws RemoteException {
        // Sends the other delegate in the request so that the remote side compares the two markers
        // and answers with a boolean.
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, markerDelegate);
        final Parcel transactAndRead = this.transactAndRead(16, obtainParcel);
        final boolean aBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return aBoolean;
    }
    
    @Override
    public final String getTitle() throws RemoteException {
        final Parcel transactAndRead = this.transactAndRead(2, this.obtainParcel());
        final String string = transactAndRead.readString();
        transactAndRead.recycle();
        return string;
    }
    
    @Override
    public final String getSnippet() throws RemoteException {
        final Parcel transactAndRead = this.transactAndRead(8, this.obtainParcel());
        final String string = transactAndRead.readString();
        transactAndRead.recycle();
        return string;
    }
}
