/*
 * Reads a VisibleRegion from a Parcel written in the SafeParcelable layout and allocates typed
 * arrays for Parcelable.Creator. createFromParcel walks the fields between the object header and
 * its recorded end, fills locals by field id, checks the end, and passes the locals to the
 * VisibleRegion constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class VisibleRegionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object's data ends, which
        // bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        LatLng latLng2 = null;
        LatLng latLng3 = null;
        LatLng latLng4 = null;
        LatLngBounds latLngBounds = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Ids 2 to 5 fill the four LatLng arguments in order, and id 6 fills the LatLngBounds.
            // Fields may arrive in any order, a repeated id keeps its last value, and an absent
            // one stays null.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            if (fieldId != 6) {
                                // Unknown ids are skipped using the size in their header, so
                                // fields this reader does not handle do not break reading.
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                latLngBounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            }
                        } else {
                            latLng4 = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        }
                    } else {
                        latLng3 = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    }
                } else {
                    latLng2 = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                }
            } else {
                latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            }
        }
        // Reading fails here if it did not stop exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VisibleRegion(latLng, latLng2, latLng3, latLng4, latLngBounds);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VisibleRegion[size];
    }
}
