/*
 * Rebuilds a StreetViewPanoramaOrientation from a SafeParcelable-format Parcel, reading fields up
 * to the end position given by the object header. Field 2 is the tilt and field 3 the bearing.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public final class StreetViewPanoramaOrientationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaOrientation[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep 0.0, so a parcel with neither field gives tilt 0 and
        // bearing 0.
        float tilt = 0.0f;
        float bearing = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    // Other field ids are skipped rather than failing the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    bearing = SafeParcelReader.readFloat(parcel, header);
                }
            } else {
                tilt = SafeParcelReader.readFloat(parcel, header);
            }
        }
        // Confirms the loop consumed exactly up to the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewPanoramaOrientation(tilt, bearing);
    }
}
