/*
 * Sends bitmap-descriptor requests to a remote object through a Binder. Each method obtains a
 * parcel, writes its one argument, and calls transact with a fixed method code. It then reads a
 * strong binder from the reply and wraps it as a WrappedObject through its Stub. The interface
 * name passed to super identifies the remote side.
 */
package o;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the remote bitmap descriptor factory.
 */
public final class BitmapDescriptorFactoryProxy extends BaseBinderProxy implements IBitmapDescriptorFactoryDelegate {
    BitmapDescriptorFactoryProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final WrappedObject defaultMarker(final float n) throws RemoteException {
        final Parcel data = obtainParcel();
        data.writeFloat(n);
        // Codes 5 and 6 select the remote method, so they must match the numbering the remote
        // implementation uses.
        final Parcel reply = transact(5, data);
        final WrappedObject wrappedObject = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        // The binder is read before recycling, because a recycled parcel must not be read again.
        reply.recycle();
        return wrappedObject;
    }

    @Override
    public final WrappedObject fromBitmap(final Bitmap bitmap) throws RemoteException {
        final Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, bitmap);
        final Parcel reply = transact(6, data);
        final WrappedObject wrappedObject = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrappedObject;
    }
}
