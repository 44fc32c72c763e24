/*
 * Rebuilds a phenotype Configuration from a safe-parcel. createFromParcel reads the object header
 * to find the end position, then consumes field headers up to it. It picks out an int (id 2), a
 * typed array (id 3) and a string array (id 4).
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] strArr = null;
        com.google.android.gms.phenotype.zzi[] items = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    items = SafeParcelReader.createTypedArray(parcel, header, com.google.android.gms.phenotype.zzi.CREATOR);
                    break;
                case 4:
                    strArr = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped so that parcels carrying extra fields still parse;
                    // fields absent from the parcel keep 0 or null.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.phenotype.Configuration(i, items, strArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.phenotype.Configuration[i];
    }
}
