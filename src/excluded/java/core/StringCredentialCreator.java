/*
 * Rebuilds a zzry from a safe parcel, reading field 1 as a string and field 2 as a
 * PhoneAuthCredential through its CREATOR, in whatever order they appear. Unknown field ids are
 * skipped, missing ones stay null, and a repeated id keeps its last value. ensureAtEnd checks that
 * the read ended at the object's end.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneAuthCredential;

public final class StringCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String value = null;
        PhoneAuthCredential phoneAuthCredential = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                value = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                phoneAuthCredential = SafeParcelReader.createParcelable(parcel, header, PhoneAuthCredential.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.internal.firebase_auth_api.zzry(value, phoneAuthCredential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.firebase_auth_api.zzry[size];
    }
}
