/*
 * Reads a ModuleAvailabilityResponse from a SafeParcel: field 1 is a boolean, field 2 an int
 * status, and other ids are skipped by size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator<ModuleAvailabilityResponse> {
    @Override
    public final ModuleAvailabilityResponse createFromParcel(Parcel it) {
        // The end position marks where this object stops inside a possibly larger parcel, so the
        // loop never reads past it.
        int end = SafeParcelReader.validateObjectHeader(it);
        boolean areModulesAvailable = false;
        int availabilityStatus = 0;
        while (it.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(it);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                areModulesAvailable = SafeParcelReader.readBoolean(it, header);
            } else if (fieldId == 2) {
                availabilityStatus = SafeParcelReader.readInt(it, header);
            } else {
                SafeParcelReader.skipUnknownField(it, header);
            }
        }
        SafeParcelReader.ensureAtEnd(it, end);
        // A parcel holding only field 2 with value 3 gives (false, 3).
        return new ModuleAvailabilityResponse(areModulesAvailable, availabilityStatus);
    }

    @Override
    public final ModuleAvailabilityResponse[] newArray(int size) {
        return new ModuleAvailabilityResponse[size];
    }
}
