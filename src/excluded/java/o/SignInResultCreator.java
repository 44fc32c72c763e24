/*
 * Parcelable creator that reads a safe-parcel object holding an int version code, an int result
 * code and an Intent, then builds a zaa from them.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Intent intent = null;
        int resultCode = 0;
        // Fields are read by id until the object's end position: id 1 is the version code, 2 the
        // result code and 3 the Intent, and unknown ids are skipped. A field that is absent keeps
        // 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                resultCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        // Rejects a parcel whose read position did not land exactly on the declared end of the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.signin.internal.zaa(versionCode, resultCode, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.signin.internal.zaa[i];
    }
}
