/*
 * Rebuilds a zzaaj from a parcel. It collects string fields 2, 3 and 4 and a nested zzaac at field
 * 5, decoded through zzaac.CREATOR, in one loop over the field headers. It then passes them to the
 * zzaaj constructor in id order. Field id 1 is not read and is skipped like any other unknown id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzaac;
import com.google.android.gms.internal.firebase_auth_api.zzaaj;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaaj[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        zzaac field5 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field 5 is handled outside the switch. Inside the switch, continue goes straight to
            // the next header, which acts like break here because nothing follows the if.
            if (fieldId != 5) {
                switch (fieldId) {
                    case 2:
                        field2 = SafeParcelReader.createString(parcel, header);
                        continue;
                    case 3:
                        field3 = SafeParcelReader.createString(parcel, header);
                        continue;
                    case 4:
                        field4 = SafeParcelReader.createString(parcel, header);
                        continue;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                }
            } else {
                field5 = SafeParcelReader.createParcelable(parcel, header, zzaac.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Any field missing from the parcel reaches the constructor as null, including the nested
        // zzaac.
        return new zzaaj(field2, field3, field4, field5);
    }
}
