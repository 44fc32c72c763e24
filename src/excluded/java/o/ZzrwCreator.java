/*
 * Rebuilds a zzrw from a safe-parcel by walking field headers up to the end offset. Id 1 is read
 * as a string, id 2 as a nested zzaay through its CREATOR, and other ids are skipped. The
 * constructor then receives the text before the payload.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ZzrwCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        com.google.android.gms.internal.firebase_auth_api.zzaay payload = null;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 2 is absent the payload stays null, and a repeated id overwrites the
                // earlier value.
                payload = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.firebase_auth_api.zzaay.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.internal.firebase_auth_api.zzrw(text, payload);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.firebase_auth_api.zzrw[size];
    }
}
