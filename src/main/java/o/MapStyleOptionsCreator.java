/*
 * Rebuilds a MapStyleOptions from a SafeParcel-encoded Parcel and allocates typed arrays for it.
 * createFromParcel walks the field headers up to the object's end, keeping the string in field 2
 * and skipping the rest.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.MapStyleOptions;

public final class MapStyleOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MapStyleOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // A repeated field 2 overwrites the earlier string. If the field never appears,
                // the options get null.
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that the read position landed exactly on the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MapStyleOptions(str);
    }
}
