/*
 * Rebuilds a `zzi` from a SafeParcel-format parcel. It reads the object's end position, then loops
 * over field headers until the parcel position reaches that end. Field ids 2 to 15 each fill one
 * of fourteen strings, and any other id is skipped. Strings whose field never appears stay null.
 * They are passed to the `zzi` constructor in id order. `newArray` supplies typed arrays for
 * parcel array reads.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;

public final class ThermalInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end position of this object's data. The loop stops there, so data that follows in
        // the parcel is left alone.
        int onMessageChannelReady = SafeParcelReader.onMessageChannelReady(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        while (parcel.dataPosition() < onMessageChannelReady) {
            // Reads one field header; `getFieldId` takes the id out of it for the switch.
            int extraCallback = SafeParcelReader.extraCallback(parcel);
            switch (SafeParcelReader.getFieldId(extraCallback)) {
                // Ids map in order to constructor arguments, so id 2 fills the first and id 15 the
                // fourteenth; for example, id 9 sets `str8`. A repeated id overwrites the earlier
                // value.
                case 2:
                    str = SafeParcelReader.createString(parcel, extraCallback);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, extraCallback);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, extraCallback);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, extraCallback);
                    break;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, extraCallback);
                    break;
                case 7:
                    str6 = SafeParcelReader.createString(parcel, extraCallback);
                    break;
                case 8:
                    str7 = SafeParcelReader.createString(parcel, extraCallback);
                    break;
                case 9:
                    str8 = SafeParcelReader.createString(parcel, extraCallback);
                    break;
                case 10:
                    str9 = SafeParcelReader.createString(parcel, extraCallback);
                    break;
                case 11:
                    str10 = SafeParcelReader.createString(parcel, extraCallback);
                    break;
                case 12:
                    str11 = SafeParcelReader.createString(parcel, extraCallback);
                    break;
                case 13:
                    str12 = SafeParcelReader.createString(parcel, extraCallback);
                    break;
                case 14:
                    str13 = SafeParcelReader.createString(parcel, extraCallback);
                    break;
                case 15:
                    str14 = SafeParcelReader.createString(parcel, extraCallback);
                    break;
                default:
                    // Unknown ids, such as 1 or 16, are skipped using the header so the next
                    // header is read at the right position.
                    SafeParcelReader.IPostMessageService$Default(parcel, extraCallback);
                    break;
            }
        }
        SafeParcelReader.newSession(parcel, onMessageChannelReady);
        return new zzi(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns `i` null slots typed as `zzi`; 0 gives an empty array.
        return new zzi[i];
    }
}
