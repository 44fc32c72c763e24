/*
 * Rebuilds a HarmfulAppsData from a Parcel in the SafeParcel layout. Field 2 is read as a string,
 * 3 as a byte array and 4 as an int. Any other id is skipped. Missing fields stay null, null and
 * 0.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.safetynet.HarmfulAppsData;

public final class LibraryVersionComponent implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String s = null;
        int i = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        i = SafeParcelReader.readInt(parcel, header);
                    }
                }
                else {
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                }
            }
            else {
                s = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if reading did not finish exactly at the end offset from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field id order 2, 3, 4.
        return new HarmfulAppsData(s, bytes, i);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Gives the Parcelable framework an array of HarmfulAppsData of the requested length.
        return new HarmfulAppsData[n];
    }
}
