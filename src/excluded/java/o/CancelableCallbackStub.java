/*
 * Dispatches transactions from the maps cancelable callback. Code 1 calls onFinish and code 2
 * calls onCancel, and neither reads any arguments.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CancelableCallbackStub extends MapsBinderStub implements CancelableCallback {
    public CancelableCallbackStub() {
        super("com.google.android.gms.maps.internal.ICancelableCallback");
    }

    @Override // o.MapsBinderStub
    protected final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            onCancel();
        } else {
            onFinish();
        }
        // Only handled codes write the no-exception header into the reply. Unknown codes return
        // false without touching the reply.
        parcel2.writeNoException();
        return true;
    }
}
