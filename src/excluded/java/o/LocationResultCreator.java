/*
 * Rebuilds a LocationResult from a Parcel by reading headers until the data position reaches the
 * end value from onMessageChannelReady. The header whose extraCallbackWithResult is 1 supplies a
 * list read with Location.CREATOR, and every other header goes to IPostMessageService$Default.
 * newSession then runs with that end value before the result is built.
 */
package o;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        // Kept as the list when the parcel carries no field 1.
        List list = LocationResult.onNavigationEvent;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.extraCallback(parcel);
            if (SafeParcelReader.extraCallbackWithResult(header) != 1) {
                SafeParcelReader.IPostMessageService$Default(parcel, header);
            } else {
                list = SafeParcelReader.ICustomTabsCallback(parcel, header, Location.CREATOR);
            }
        }
        SafeParcelReader.newSession(parcel, end);
        return new LocationResult(list);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an empty array of the requested size for Parcelable array reading.
        return new LocationResult[i];
    }
}
