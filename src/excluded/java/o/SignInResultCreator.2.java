/*
 * Rebuilds a zak from a Parcel with the same header loop. Field 1 is an int, field 2 a
 * ConnectionResult and field 3 a zav, each read with its CREATOR. Other headers go to
 * IPostMessageService$Default, and newSession runs with the end value before the constructor is
 * called.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        zav response = null;
        ConnectionResult connectionResult = null;
        // A field absent from the parcel keeps these defaults: 0 for the int and null for both
        // objects.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.extraCallback(parcel);
            switch (SafeParcelReader.extraCallbackWithResult(header)) {
                case 1:
                    i = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.onMessageChannelReady(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    response = SafeParcelReader.onMessageChannelReady(parcel, header, zav.CREATOR);
                    break;
                default:
                    SafeParcelReader.IPostMessageService$Default(parcel, header);
                    break;
            }
        }
        SafeParcelReader.newSession(parcel, end);
        return new zak(i, connectionResult, response);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an empty array of the requested size for Parcelable array reading.
        return new zak[i];
    }
}
