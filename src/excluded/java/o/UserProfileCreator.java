/*
 * Rebuilds a zzaal from a parcel holding field ids 1 to 8 of mixed types: strings at 1, 4, 5, 6
 * and 8, a long at 2, and booleans at 3 and 7. The values are gathered in one pass over the field
 * headers and passed to the zzaal constructor in id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzaal;

public final class UserProfileCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaal[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: 0 for the long, false for both booleans and null for
        // the strings.
        long field2 = 0;
        boolean field3 = false;
        String field1 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field8 = null;
        boolean field7 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each id is read with the reader for the type it was written as. A repeated id
            // overwrites the earlier value, and an id outside 1 to 8 is skipped.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the fields did not end exactly at the end offset taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaal(field1, field2, field3, field4, field5, field6, field7, field8);
    }
}
