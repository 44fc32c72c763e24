/*
 * Rebuilds a zzd from a Parcel in the SafeParcel layout. Field headers are read until the end
 * offset taken from the object header. Field 2 becomes a long, 3 a HarmfulAppsData array, 4 an int
 * and 5 a boolean. Any other field id is skipped. Fields absent from the parcel keep their
 * defaults: 0, null, 0 and false.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.zzd;

public final class LibraryVersionComponent$VersionExtractor implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Gives the offset where this object's data ends, and the loop below stops there.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        boolean b = false;
        long l = 0L;
        HarmfulAppsData[] appsData = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            // Skipping unknown ids lets parcels that carry extra fields still
                            // decode.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                        else {
                            b = SafeParcelReader.readBoolean(parcel, header);
                        }
                    }
                    else {
                        i = SafeParcelReader.readInt(parcel, header);
                    }
                }
                else {
                    // Each element of the array is decoded by HarmfulAppsData.CREATOR.
                    appsData = SafeParcelReader.createTypedArray(parcel, header, HarmfulAppsData.CREATOR);
                }
            }
            else {
                l = SafeParcelReader.readLong(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at end, for example when a field overran the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field id order 2 to 5.
        return new zzd(l, appsData, i, b);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new zzd[n];
    }
}
