/*
 * Rebuilds a zzaac from a parcel in SafeParcelable format. createFromParcel reads the object
 * header to find where this object's data ends, then reads field headers one at a time until that
 * point. Field ids 1 to 3 are kept as strings and id 4 as a long, and all four are passed to the
 * zzaac constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzaac;

public final class ProviderInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaac[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults, so an empty object yields three null
        // strings and 0.
        long field4 = 0;
        String field1 = null;
        String field2 = null;
        String field3 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by the size in their header, so data written with
                    // extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the end computed from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaac(field1, field2, field3, field4);
    }
}
