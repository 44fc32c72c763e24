/*
 * Rebuilds a zzrs from a safe parcel with strings at field ids 1 and 2, passed to the constructor
 * in id order. Unknown ids are skipped and missing ones stay null. ensureAtEnd checks that reading
 * finished at the end position from validateObjectHeader.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TwoStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String first = null;
        String second = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                second = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.internal.firebase_auth_api.zzrs(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.firebase_auth_api.zzrs[size];
    }
}
