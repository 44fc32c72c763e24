/*
 * Rebuilds a LocationSettingsResult from a safe-parcel stream. The reader reads the object header
 * to learn where the object ends, then loops over the fields, taking id 1 as the Status and id 2
 * as the settings states. A field that never appears stays null in the result.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position inside the parcel, and the loop compares against
        // it.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        LocationSettingsStates locationSettingStates = null;
        while (parcel.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, header,
                            Status.CREATOR);
                    break;
                case 2:
                    locationSettingStates = SafeParcelReader.createParcelable(parcel, header,
                            LocationSettingsStates.CREATOR);
                    break;
                default:
                    // Fields with other ids are stepped over so that they don't halt parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the declared end.
        SafeParcelReader.ensureAtEnd(parcel, size);
        return new LocationSettingsResult(status, locationSettingStates);
    }

    @Override
    public final Object[] newArray(int param) {
        // Typed array of the requested length, with its elements left null.
        return new LocationSettingsResult[param];
    }
}
