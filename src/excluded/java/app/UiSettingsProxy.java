/*
 * Client-side binder proxy that forwards boolean options to a remote delegate. Each setter takes a
 * request parcel from newRequestParcel, writes the flag with ParcelWriter.writeBoolean and sends
 * it through sendTransaction. The transaction code is the only thing that differs between setters,
 * and it must match the code the remote side expects for that option.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UiSettingsProxy extends BinderProxy implements UiSettingsDelegate {
    UiSettingsProxy(IBinder iBinder) {
        // The descriptor string passed to the superclass identifies the remote interface this
        // proxy talks to.
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void setOption18Enabled(boolean z) throws RemoteException {
        // A RemoteException from sending propagates to the caller.
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeBoolean(parcel, z);
        sendTransaction(18, parcel);
    }

    @Override
    public final void setOption1Enabled(boolean z) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeBoolean(parcel, z);
        sendTransaction(1, parcel);
    }

    @Override
    public final void setOption2Enabled(boolean z) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeBoolean(parcel, z);
        sendTransaction(2, parcel);
    }

    @Override
    public final void setOption8Enabled(boolean z) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeBoolean(parcel, z);
        sendTransaction(8, parcel);
    }

    @Override
    public final void setOption3Enabled(boolean z) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeBoolean(parcel, z);
        sendTransaction(3, parcel);
    }

    @Override
    public final void setOption7Enabled(boolean z) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeBoolean(parcel, z);
        sendTransaction(7, parcel);
    }

    @Override
    public final void setOption4Enabled(boolean z) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeBoolean(parcel, z);
        sendTransaction(4, parcel);
    }

    @Override
    public final void setOption5Enabled(boolean z) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeBoolean(parcel, z);
        sendTransaction(5, parcel);
    }
}
