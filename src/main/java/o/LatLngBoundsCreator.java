/*
 * Rebuilds a LatLngBounds from a SafeParcelable-encoded parcel. After validating the object
 * header, it reads field-tagged entries up to the end offset. Field id 2 becomes the first LatLng,
 * field id 3 the second, and any other id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        LatLng latLng2 = null;
        // Fields may come in any order, and the last occurrence of an id wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                latLng2 = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            }
        }
        // Confirms that reading stopped exactly at the end offset given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If id 2 or id 3 never appeared, the matching point is still null and is passed as null.
        return new LatLngBounds(latLng, latLng2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Typed as LatLngBounds[], even though the signature returns Object[].
        return new LatLngBounds[size];
    }
}
