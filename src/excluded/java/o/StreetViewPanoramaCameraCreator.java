/*
 * Recreates StreetViewPanoramaCamera objects from a Parcel. It walks field headers until the
 * parcel position reaches the bound returned by onMessageChannelReady, keeps the float fields with
 * ids 2, 3 and 4 as zoom, tilt and bearing, and builds the camera from them.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        // Fields absent from the parcel stay 0.0f.
        float zoom = 0.0f;
        float tilt = 0.0f;
        float bearing = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.extraCallback(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    zoom = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    tilt = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // Headers with any other id are handed to IPostMessageService$Default along
                    // with the parcel.
                    SafeParcelReader.IPostMessageService$Default(parcel, header);
                    break;
            }
        }
        SafeParcelReader.newSession(parcel, end);
        return new StreetViewPanoramaCamera(zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested size with every slot null.
        return new StreetViewPanoramaCamera[i];
    }
}
