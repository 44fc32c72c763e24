/*
 * Parcelable.Creator that reads a SafeParcel object whose only recognised field, id 1, is an int,
 * and passes that int to a new zzop.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzop;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 if field 1 is absent; if field 1 appears more than once, the last value wins.
        int n = 0;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                n = SafeParcelReader.readInt(parcel, header);
            }
            else {
                // Other field ids are skipped, so parcels carrying extra fields can still be read.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end recorded in the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzop(n);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new zzop[n];
    }
}
