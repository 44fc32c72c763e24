/*
 * Rebuilds a PointOfInterest from a Parcel in the SafeParcelable layout. createFromParcel reads
 * the object header to learn where the object ends, then reads field headers up to that position.
 * It assigns field 2 to the location, 3 to the place id and 4 to the name.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;

public final class PointOfInterestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PointOfInterest[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        String placeId = null;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Unknown field ids are skipped by their encoded length so extra fields are tolerated;
            // any field absent from the parcel stays null.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        name = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    placeId = SafeParcelReader.createString(parcel, header);
                }
            } else {
                latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the end position recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PointOfInterest(latLng, placeId, name);
    }
}
