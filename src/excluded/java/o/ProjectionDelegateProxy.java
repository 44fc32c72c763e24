/*
 * Client-side binder proxy that asks a remote projection delegate for its visible region through a
 * Parcel transaction.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.VisibleRegion;

public final class ProjectionDelegateProxy extends BaseBinderProxy implements RemoteProjection {
    ProjectionDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        // Sends transaction 3 and reads a VisibleRegion from the reply, recycling the reply once
        // the value is out.
        Parcel reply = transactAndGetReply(3, obtainRequest());
        VisibleRegion visibleRegion = (VisibleRegion) ParcelReader.readParcelable(reply, VisibleRegion.CREATOR);
        reply.recycle();
        return visibleRegion;
    }
}
