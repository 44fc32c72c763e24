/*
 * Parcelable creator that reads a zzp from a Parcel in safe-parcel layout. It walks the field
 * headers up to the object's end position, reading field 2 and field 3 as strings and field 4 as
 * an int, and skips any other field id. It then builds zzp(field2, field3, field4).
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;

public final class NetworkInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader gives the end offset. The loop stops there, and ensureAtEnd checks
        // that reading ended exactly at that offset.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null, null and 0.
        String str = null;
        int i = 0;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                str2 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzp(str, str2, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzp[i];
    }
}
