/*
 * Client-side proxy for the logger service. logEvent packs a callbacks object and an event into a
 * Parcel and sends it to the remote binder as transaction code 1.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.clearcut.zze;

public final class ClearcutLoggerProxy extends BinderProxy implements ClearcutLoggerService
{
    ClearcutLoggerProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.clearcut.internal.IClearcutLoggerService");
    }

    @Override
    public final void logEvent(final ClearcutLoggerCallbacks callbacks, final zze event) throws RemoteException {
        final Parcel parcel = this.obtainParcel();
        // The write order sets the parcel layout: the callbacks binder goes first, then the event.
        ParcelHelper.writeStrongInterface(parcel, callbacks);
        ParcelHelper.writeParcelable(parcel, event);
        this.sendTransaction(1, parcel);
    }
}
