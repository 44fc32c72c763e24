/*
 * Rebuilds a zzri from a safe parcel carrying strings at field ids 1, 2 and 3. They are passed to
 * the constructor in id order, whatever order they were written in. Other ids are skipped and
 * absent ones stay null. ensureAtEnd checks that the loop stopped exactly at the end position
 * given by validateObjectHeader.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ThreeStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String first = null;
        String second = null;
        String third = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                second = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                third = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.internal.firebase_auth_api.zzri(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.firebase_auth_api.zzri[size];
    }
}
