/*
 * Rebuilds a zzabc from a parcel. It reads the object header to learn where the record ends, then
 * walks field headers up to that end, keeping the fields it knows and skipping the rest.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzabc;

public final class ParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzabc[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        boolean booleanValue = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0;
        String firstString = null;
        String secondString = null;
        // Fields may arrive in any order, and each header's id picks the reader: ids 2 and 3 are
        // the two strings, 4 is the long and 5 is the boolean. Any other id is skipped rather than
        // treated as an error.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                firstString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                secondString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                longValue = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                booleanValue = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel keep their defaults of null, 0 and false.
        return new zzabc(firstString, secondString, longValue, booleanValue);
    }
}
