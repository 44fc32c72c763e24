/*
 * Rebuilds an AccountChangeEvent from a SafeParcel-encoded Parcel and allocates typed arrays for
 * Parcelable. createFromParcel reads the object header to learn where the object ends. It then
 * reads tagged fields one at a time up to that position and passes over ids it does not know.
 * Finally it checks that the parcel stopped exactly at the end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountChangeEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AccountChangeEvent[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute end position of this object, and the loop
        // below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field5 = 0;
        String field3 = null;
        String field6 = null;
        // Absent fields keep these defaults, so a parcel carrying only ids 1 and 3 gives a zero
        // long, zero for ids 4 and 5, and a null second string.
        long j = 0;
        int field4 = 0;
        int field1 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order, and a repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids this reader does not know are passed over by their encoded size rather
                    // than misread as another field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 through 6 in order.
        return new AccountChangeEvent(field1, j, field3, field4, field5, field6);
    }
}
