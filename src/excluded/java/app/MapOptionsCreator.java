/*
 * Rebuilds a GoogleMapOptions from a Parcel under the Parcelable.Creator contract.
 * createFromParcel reads a bounded run of entries through SafeParcelReader. Each entry's header
 * chooses which local receives its value. All locals then go to the GoogleMapOptions constructor.
 * newArray supplies arrays of that same class.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class MapOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new GoogleMapOptions[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position where this object's data stops; the loop below reads entries until
        // dataPosition reaches it.
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        CameraPosition cameraPosition = null;
        Float option16 = null;
        Float option17 = null;
        LatLngBounds latLngBounds = null;
        Integer option20 = null;
        String str = null;
        // Defaults for entries the parcel does not carry: null for the object, Float, Integer and
        // String locals, -1 for every byte option and 0 for i. A parcel with no entries yields
        // options built entirely from these values.
        byte option2 = -1;
        byte option3 = -1;
        byte option6 = -1;
        byte option7 = -1;
        byte option8 = -1;
        byte option9 = -1;
        byte option10 = -1;
        byte option11 = -1;
        byte option12 = -1;
        byte option14 = -1;
        byte option15 = -1;
        byte option19 = -1;
        int i = 0;
        // Every branch must move dataPosition forward, otherwise the loop never reaches end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.extraCallback(parcel);
            // The value taken from the header picks the local. Cases run from 2 to 21; 1 and 13
            // have no case and fall to default, like any other unlisted value.
            switch (SafeParcelReader.extraCallbackWithResult(header)) {
                // Cases 2, 3, 6 to 12, 14, 15 and 19 all read a byte with the same call. Their
                // default of -1 stays only when the entry is absent.
                case 2:
                    option2 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 3:
                    option3 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 4:
                    // Case 4 is the only int entry; it reads through updateVisuals into i.
                    i = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                case 5:
                    // Nested objects are read with their own CREATOR; case 18 does the same for
                    // LatLngBounds.
                    cameraPosition = SafeParcelReader.onMessageChannelReady(parcel, header, CameraPosition.CREATOR);
                    break;
                case 6:
                    option6 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 7:
                    option7 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 8:
                    option8 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 9:
                    option9 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 10:
                    option10 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 11:
                    option11 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 12:
                    option12 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 14:
                    option14 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 15:
                    option15 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                // Cases 16 and 17 read Floats, case 20 an Integer and case 21 a String. With these
                // nullable types, an absent entry stays null and cannot be confused with any real
                // value.
                case 16:
                    option16 = SafeParcelReader.requestPostMessageChannel(parcel, header);
                    break;
                case 17:
                    option17 = SafeParcelReader.requestPostMessageChannel(parcel, header);
                    break;
                case 18:
                    latLngBounds = SafeParcelReader.onMessageChannelReady(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    option19 = SafeParcelReader.requestPostMessageChannelWithExtras(parcel, header);
                    break;
                case 20:
                    option20 = SafeParcelReader.warmup(parcel, header);
                    break;
                case 21:
                    str = SafeParcelReader.getDefaultImpl(parcel, header);
                    break;
                default:
                    // Any unlisted case value is handed with its header to
                    // IPostMessageService$Default. The read position must still advance past that
                    // entry for the loop to end.
                    SafeParcelReader.IPostMessageService$Default(parcel, header);
                    break;
            }
        }
        // newSession receives the same end bound once the loop stops, and before the object is
        // built.
        SafeParcelReader.newSession(parcel, end);
        // Arguments follow case order: 2, 3, 4, 5, 6 through 12, 14 through 21, with 13 skipped.
        // For example, the int from case 4 is the third argument. A new case must be placed at its
        // matching constructor position.
        return new GoogleMapOptions(option2, option3, i, cameraPosition, option6, option7, option8, option9, option10, option11, option12, option14, option15, option16, option17, latLngBounds, option19, option20, str);
    }
}
