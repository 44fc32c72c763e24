/*
 * Rebuilds a LocationSettingsRequest from a Parcel written in SafeParcelable layout.
 * validateObjectHeader yields the end position of the object, and the loop reads one field header
 * at a time until that position. It dispatches on field id: 1 is a typed list of LocationRequest,
 * 2 and 3 are booleans, and any other id is skipped. Fields missing from the parcel keep their
 * defaults of null and false.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<LocationRequest> requests = null;
        boolean alwaysShow = false;
        boolean needBle = false;
        while (parcel.dataPosition() < header) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    requests = SafeParcelReader.createTypedList(parcel, fieldHeader, LocationRequest.CREATOR);
                    break;
                case 2:
                    alwaysShow = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 3:
                    needBle = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Fails if reading stopped anywhere other than the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new LocationSettingsRequest(requests, alwaysShow, needBle);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array for the Parcelable.Creator contract, with every entry starting null.
        return new LocationSettingsRequest[i];
    }
}
