/*
 * Rebuilds a zzn from a Parcel in the SafeParcel layout. It reads field headers up to the object's
 * end offset, keeps string fields 2 and 3, and skips any other id. It then checks that reading
 * stopped exactly at that end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;

public final class BatteryInfoCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value2 = null;
        String value3 = null;
        // A field missing from the parcel stays null; if an id repeats, its last value wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                value2 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value3 = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzn(value2, value3);
    }

    /**
     * Gives Parcelable a typed array of the requested size for bulk reads.
     */
    public final Object[] newArray(int i) {
        return new zzn[i];
    }
}
