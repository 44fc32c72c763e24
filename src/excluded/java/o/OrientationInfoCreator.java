/*
 * Parcelable.Creator that rebuilds a zzk from a SafeParcel-encoded parcel holding two doubles,
 * read from fields 2 and 3.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OrientationInfoCreator
        implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends,
        // which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep 0.0, so an empty object yields zzk(0.0, 0.0).
        double d1 = 0.0D;
        double d2 = 0.0D;
        // Each pass reads one field header; field 2 fills d1, field 3 fills d2, and any other id
        // is skipped by its declared length.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    d2 = SafeParcelReader.readDouble(parcel, header);
                }
            } else {
                d1 = SafeParcelReader.readDouble(parcel, header);
            }
        }
        // Throws if the reader stopped short of or past the computed end, catching malformed data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.internal.mlkit_vision_barcode.zzk(d1, d2);
    }

    /**
     * Allocates a typed array of the given size for the Parcelable framework.
     */
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.mlkit_vision_barcode.zzk[size];
    }
}
