/*
 * Client-side binder proxy for the interface descriptor given to the superclass. Its one call
 * writes a callback, a byte array and a string into a parcel, in that order, and sends them as
 * transaction 7.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SafetyNetServiceProxy extends stopSelfResultHook implements FcmBroadcastProcessor {
    SafetyNetServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.safetynet.internal.ISafetyNetService");
    }

    @Override // o.FcmBroadcastProcessor
    public final void onMessageChannelReady(EnhancedIntentService$1 callback, byte[] bArr, String str) throws RemoteException {
        Parcel parcel = extraCallbackWithResult();
        onStartCommand.extraCallback(parcel, callback);
        parcel.writeByteArray(bArr);
        parcel.writeString(str);
        // A RemoteException from the send is not caught here and reaches the caller.
        extraCallbackWithResult(7, parcel);
    }
}
