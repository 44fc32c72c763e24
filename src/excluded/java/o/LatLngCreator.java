/*
 * Rebuilds a LatLng from a Parcel field by field, and creates LatLng arrays of a requested size
 * for Parcelable unmarshalling.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        double latitude = 0.0d;
        double longitude = 0.0d;
        // Reads until the data position reaches the end value returned by the first call. Each
        // header's field id picks latitude for 2 and longitude for 3, and other headers go to the
        // default call. A coordinate that is absent from the parcel stays 0.0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.extraCallback(parcel);
            switch (SafeParcelReader.extraCallbackWithResult(header)) {
                case 2:
                    latitude = SafeParcelReader.receiveFile(parcel, header);
                    break;
                case 3:
                    longitude = SafeParcelReader.receiveFile(parcel, header);
                    break;
                default:
                    SafeParcelReader.IPostMessageService$Default(parcel, header);
                    break;
            }
        }
        SafeParcelReader.newSession(parcel, end);
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLng[size];
    }
}
