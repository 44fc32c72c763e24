/*
 * Rebuilds a StreetViewPanoramaOptions from a Parcel. It reads tagged entries until the end
 * position reported at the start, then passes the ten collected values to the constructor. Entries
 * may appear in any order; any entry that is absent keeps its default, null for objects and 0 for
 * bytes.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {
    public StreetViewPanoramaOptionsCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        byte b7 = 0;
        Integer num = null;
        LatLng latLng = null;
        String str = null;
        StreetViewPanoramaCamera streetViewPanoramaCamera = null;
        byte b2 = 0;
        byte b3 = 0;
        byte b4 = 0;
        byte b5 = 0;
        StreetViewSource streetViewSource = null;
        // The returned end position bounds the loop below, so reading stops at this object's data
        // even if the parcel holds more after it.
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        while (parcel.dataPosition() < end) {
            // The header is read first, and its derived value selects the case; the same header is
            // then passed to the chosen reader.
            int header = SafeParcelReader.extraCallback(parcel);
            switch (SafeParcelReader.extraCallbackWithResult(header)) {
                case 2:
                    streetViewPanoramaCamera = SafeParcelReader.onMessageChannelReady(parcel, header, StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.getDefaultImpl(parcel, header);
                    break;
                case 4:
                    latLng = SafeParcelReader.onMessageChannelReady(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    num = SafeParcelReader.warmup(parcel, header);
                    break;
                case 6:
                    // The byte cases fill b7, b2, b3, b4, b5 in that order, and these become the
                    // fifth to ninth constructor arguments. For example, entry 6 lands in the
                    // fifth argument, just after num.
                    b7 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 7:
                    b2 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 8:
                    b3 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 9:
                    b4 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 10:
                    b5 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 11:
                    streetViewSource = SafeParcelReader.onMessageChannelReady(parcel, header, StreetViewSource.CREATOR);
                    break;
                default:
                    // Unknown entry values go here rather than failing, so a parcel with extra
                    // entries still produces an object from the entries this switch knows.
                    SafeParcelReader.IPostMessageService$Default(parcel, header);
                    break;
            }
        }
        // Called with the same end position after the loop. A parcel holding only entries 3 and 4,
        // for example, yields a string and a LatLng, with camera, num and source null and all five
        // bytes 0.
        SafeParcelReader.newSession(parcel, end);
        return new StreetViewPanoramaOptions(streetViewPanoramaCamera, str, latLng, num, b7, b2, b3, b4, b5, streetViewSource);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length whose elements all start as null, as Java
        // object arrays do.
        return new StreetViewPanoramaOptions[i];
    }
}
