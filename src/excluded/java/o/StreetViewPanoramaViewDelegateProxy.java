/*
 * Client-side Binder proxy for the IStreetViewPanoramaViewDelegate interface named in the
 * constructor. Each method takes a data parcel from obtainData, writes any argument and sends it
 * with a fixed transaction code; that code must match the remote side's numbering or a different
 * remote method runs. Methods with results read them from the reply parcel and recycle it
 * afterwards.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StreetViewPanoramaViewDelegateProxy extends BaseBinderProxy implements StreetViewPanoramaViewDelegate {
    StreetViewPanoramaViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate");
    }

    @Override // o.StreetViewPanoramaViewDelegate
    public final CertDataValue getPanorama() throws RemoteException {
        Parcel reply = transactForReply(8, obtainData());
        // The reply carries a binder, which is turned into a CertDataValue through its Stub.
        CertDataValue result = CertDataValue.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override // o.StreetViewPanoramaViewDelegate
    public final void getPanoramaOptions(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        // The bundle is sent out and may then be overwritten in place from the reply.
        ParcelUtils.writeParcelable(data, bundle);
        Parcel reply = transactForReply(7, data);
        // A nonzero int flags that bundle data follows; with zero, the caller's bundle is left as
        // it was.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override // o.StreetViewPanoramaViewDelegate
    public final void clearPanorama() throws RemoteException {
        // transactVoid is used wherever no reply values are read.
        transactVoid(11, obtainData());
    }

    @Override // o.StreetViewPanoramaViewDelegate
    public final void stopPanorama() throws RemoteException {
        transactVoid(6, obtainData());
    }

    @Override // o.StreetViewPanoramaViewDelegate
    public final void startPanorama() throws RemoteException {
        transactVoid(3, obtainData());
    }

    @Override // o.StreetViewPanoramaViewDelegate
    public final void pausePanorama() throws RemoteException {
        transactVoid(4, obtainData());
    }

    @Override // o.StreetViewPanoramaViewDelegate
    public final void resumePanorama() throws RemoteException {
        transactVoid(5, obtainData());
    }

    @Override // o.StreetViewPanoramaViewDelegate
    public final void setPanoramaOptions(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, bundle);
        transactVoid(2, data);
    }

    @Override // o.StreetViewPanoramaViewDelegate
    public final void setPanoramaDownload(ImageDownload imageDownload) throws RemoteException {
        Parcel data = obtainData();
        // The download object is written as a strong binder interface rather than copied as data.
        ParcelUtils.writeStrongInterface(data, imageDownload);
        transactVoid(9, data);
    }

    @Override // o.StreetViewPanoramaViewDelegate
    public final void resetPanorama() throws RemoteException {
        transactVoid(10, obtainData());
    }
}
