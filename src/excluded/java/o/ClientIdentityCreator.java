/*
 * Rebuilds a ClientIdentity from a parcel for the Parcelable machinery, while newArray supplies a
 * typed ClientIdentity array. createFromParcel loops over the fields until the parcel position
 * reaches the end value returned by onMessageChannelReady. It keeps field 1 as an int and field 2
 * as a String.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int newSession = SafeParcelReader.onMessageChannelReady(parcel);
        // Fields absent from the parcel keep these defaults, so the result then gets 0 and null.
        int parcelPosition = 0;
        String parcelPosition2 = null;
        while (parcel.dataPosition() < newSession) {
            int session = SafeParcelReader.extraCallback(parcel);
            switch (SafeParcelReader.extraCallbackWithResult(session)) {
                case 1:
                    parcelPosition = SafeParcelReader.updateVisuals(parcel, session);
                    break;
                case 2:
                    parcelPosition2 = SafeParcelReader.getDefaultImpl(parcel, session);
                    break;
                default:
                    // Any field id other than 1 or 2 goes here instead of stopping the loop.
                    SafeParcelReader.IPostMessageService$Default(parcel, session);
                    break;
            }
        }
        // Called once after the loop with the same end value the loop checked against.
        SafeParcelReader.newSession(parcel, newSession);
        return new ClientIdentity(parcelPosition, parcelPosition2);
    }
}
