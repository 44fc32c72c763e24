/*
 * Rebuilds a zzf from a SafeParcel-format Parcel, keeping only field 2 as a string and skipping
 * every other field; newArray supplies typed arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.safetynet.zzf;

public final class SafetyNetAttestationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String string = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // validateObjectHeader returns the end position of this object, so the loop stops there.
        // If field 2 is missing, zzf gets null; if field 2 is repeated, the last value wins.
        while (parcel.dataPosition() < validateObjectHeader) {
            int dataPosition = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(dataPosition) != 2) {
                SafeParcelReader.skipUnknownField(parcel, dataPosition);
            } else {
                string = SafeParcelReader.createString(parcel, dataPosition);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzf(string);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzf[i];
    }
}
