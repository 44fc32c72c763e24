/*
 * Rebuilds a StreetViewPanoramaLink from a Parcel by walking field headers up to the end position
 * read at the start.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;

public final class StreetViewPanoramaLinkCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        String str = null;
        float f = 0.0f;
        // Field id 2 fills the string and field id 3 fills the float passed to the constructor.
        // Other ids go to the default branch, and the loop keeps going until the data position
        // reaches the end. Absent fields stay null and 0.0f.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.extraCallback(parcel);
            switch (SafeParcelReader.extraCallbackWithResult(header)) {
                case 2:
                    str = SafeParcelReader.getDefaultImpl(parcel, header);
                    break;
                case 3:
                    f = SafeParcelReader.postMessage(parcel, header);
                    break;
                default:
                    SafeParcelReader.IPostMessageService$Default(parcel, header);
                    break;
            }
        }
        SafeParcelReader.newSession(parcel, end);
        return new StreetViewPanoramaLink(str, f);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of length i whose elements are all null.
        return new StreetViewPanoramaLink[i];
    }
}
