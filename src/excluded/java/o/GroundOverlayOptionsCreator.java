/*
 * Rebuilds GroundOverlayOptions from a Parcel. It reads tagged fields until the parcel position
 * reaches the end offset read first and keeps each value in a local. It then passes all twelve
 * locals to the constructor. Any field missing from the parcel keeps its local default: null for
 * objects, 0.0f for floats and false for booleans.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GroundOverlayOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End offset of this object's fields; the loop condition compares dataPosition against it.
        int onMessageChannelReady = SafeParcelReader.onMessageChannelReady(parcel);
        IBinder iBinder = null;
        LatLng latLng = null;
        LatLngBounds latLngBounds = null;
        // These defaults apply when a field id never appears; id 1 has no case and falls to the
        // default branch.
        boolean z = false;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        float f7 = 0.0f;
        boolean z2 = false;
        while (parcel.dataPosition() < onMessageChannelReady) {
            int extraCallback = SafeParcelReader.extraCallback(parcel);
            // Constructor arguments follow field ids 2 through 13 in ascending order, so adding a
            // field needs both a case here and a matching constructor slot.
            switch (SafeParcelReader.getFieldId(extraCallback)) {
                case 2:
                    // Id 2 is read as a raw IBinder rather than a typed object.
                    iBinder = SafeParcelReader.ICustomTabsService$Stub(parcel, extraCallback);
                    break;
                case 3:
                    // Ids 3 and 6 are nested parcelables, each read with its own CREATOR.
                    latLng = SafeParcelReader.onMessageChannelReady(parcel, extraCallback, LatLng.CREATOR);
                    break;
                case 4:
                    f = SafeParcelReader.postMessage(parcel, extraCallback);
                    break;
                case 5:
                    f2 = SafeParcelReader.postMessage(parcel, extraCallback);
                    break;
                case 6:
                    latLngBounds = SafeParcelReader.onMessageChannelReady(parcel, extraCallback, LatLngBounds.CREATOR);
                    break;
                case 7:
                    f3 = SafeParcelReader.postMessage(parcel, extraCallback);
                    break;
                case 8:
                    f4 = SafeParcelReader.postMessage(parcel, extraCallback);
                    break;
                case 9:
                    // Ids 9 and 13 are booleans; every other id from 4 to 12 except 6 and 9 is a
                    // float.
                    z = SafeParcelReader.ICustomTabsService(parcel, extraCallback);
                    break;
                case 10:
                    f5 = SafeParcelReader.postMessage(parcel, extraCallback);
                    break;
                case 11:
                    f6 = SafeParcelReader.postMessage(parcel, extraCallback);
                    break;
                case 12:
                    f7 = SafeParcelReader.postMessage(parcel, extraCallback);
                    break;
                case 13:
                    z2 = SafeParcelReader.ICustomTabsService(parcel, extraCallback);
                    break;
                default:
                    SafeParcelReader.IPostMessageService$Default(parcel, extraCallback);
                    break;
            }
        }
        // Runs after the loop with the same end offset, before the object is built.
        SafeParcelReader.newSession(parcel, onMessageChannelReady);
        return new GroundOverlayOptions(iBinder, latLng, f, f2, latLngBounds, f3, f4, z, f5, f6, f7, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GroundOverlayOptions[i];
    }
}
