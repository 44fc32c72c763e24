/*
 * Binder stub for the in-app review callback: transaction code 2 reads a Bundle from the parcel
 * and passes it to onResult, while any other code returns false, leaving it unhandled.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InAppReviewCallbackStub extends RemoteStub implements InAppReviewCallback {
    public InAppReviewCallbackStub() {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 2) {
            onResult((Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
            return true;
        }
        return false;
    }

}
