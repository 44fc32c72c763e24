/*
 * Rebuilds a MarkerOptions from a field-tagged parcel. createFromParcel reads the object's end
 * position and then loops over field headers. It dispatches on each field id to read a LatLng, two
 * strings, a binder, floats or booleans into locals, and passes them to the MarkerOptions
 * constructor in field id order 2 to 15. newArray supplies typed arrays for the Parcelable
 * machinery.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class NotificationParams implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        // locals are named after the parcel field ids they are read from
        LatLng latLng = null;
        String text3 = null;
        String text4 = null;
        IBinder binder = null;
        float value6 = 0.0f;
        float value7 = 0.0f;
        boolean flag8 = false;
        boolean flag9 = false;
        boolean flag10 = false;
        float value11 = 0.0f;
        // Fields absent from the parcel keep these starting values, so a parcel without field 12
        // or 14 still yields 0.5 or 1.0 for them, while the rest fall back to zero, false or null.
        float value12 = 0.5f;
        float value13 = 0.0f;
        float value14 = 1.0f;
        float value15 = 0.0f;
        // Fields may arrive in any order because each is dispatched by id, and the loop stops at
        // the end position so data past this object is not read here.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.extraCallback(parcel);
            switch (SafeParcelReader.extraCallbackWithResult(header)) {
                case 2:
                    latLng = SafeParcelReader.onMessageChannelReady(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    text3 = SafeParcelReader.getDefaultImpl(parcel, header);
                    break;
                case 4:
                    text4 = SafeParcelReader.getDefaultImpl(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.ICustomTabsService$Stub(parcel, header);
                    break;
                case 6:
                    value6 = SafeParcelReader.postMessage(parcel, header);
                    break;
                case 7:
                    value7 = SafeParcelReader.postMessage(parcel, header);
                    break;
                case 8:
                    flag8 = SafeParcelReader.ICustomTabsService(parcel, header);
                    break;
                case 9:
                    flag9 = SafeParcelReader.ICustomTabsService(parcel, header);
                    break;
                case 10:
                    flag10 = SafeParcelReader.ICustomTabsService(parcel, header);
                    break;
                case 11:
                    value11 = SafeParcelReader.postMessage(parcel, header);
                    break;
                case 12:
                    value12 = SafeParcelReader.postMessage(parcel, header);
                    break;
                case 13:
                    value13 = SafeParcelReader.postMessage(parcel, header);
                    break;
                case 14:
                    value14 = SafeParcelReader.postMessage(parcel, header);
                    break;
                case 15:
                    value15 = SafeParcelReader.postMessage(parcel, header);
                    break;
                // Unknown field ids do not end the loop; they are handed to the default-case call
                // together with their header.
                default:
                    SafeParcelReader.IPostMessageService$Default(parcel, header);
                    break;
            }
        }
        // Runs once with the same end position after all fields are read, before the object is
        // built.
        SafeParcelReader.newSession(parcel, end);
        return new MarkerOptions(latLng, text3, text4, binder, value6, value7, flag8, flag9, flag10, value11, value12,
                value13, value14, value15);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MarkerOptions[i];
    }
}
