/*
 * Decodes a ModuleInstallResponse from a SafeParcel, reading field 1 as the int session id and
 * field 2 as the already-installed flag. Other ids are skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ModuleInstallResponseCreator implements Parcelable.Creator<ModuleInstallResponse> {
    @Override
    public final ModuleInstallResponse createFromParcel(Parcel it) {
        int end = SafeParcelReader.validateObjectHeader(it);
        boolean areModulesAlreadyInstalled = false;
        int sessionId = 0;
        while (it.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(it);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                // Field 1 is the int and field 2 the boolean, the reverse of the availability
                // response layout. The constructor takes them in this same order.
                sessionId = SafeParcelReader.readInt(it, header);
            } else if (fieldId == 2) {
                areModulesAlreadyInstalled = SafeParcelReader.readBoolean(it, header);
            } else {
                SafeParcelReader.skipUnknownField(it, header);
            }
        }
        // Confirms that the loop consumed exactly up to end before the object is built.
        SafeParcelReader.ensureAtEnd(it, end);
        return new ModuleInstallResponse(sessionId, areModulesAlreadyInstalled);
    }

    @Override
    public final ModuleInstallResponse[] newArray(int size) {
        return new ModuleInstallResponse[size];
    }
}
