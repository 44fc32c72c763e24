/*
 * Builds a ModuleInstallStatusUpdate from a SafeParcel with five known fields. Ids 1, 2 and 5 are
 * ints, ids 3 and 4 are nullable Long objects, and unknown ids are skipped by size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator<ModuleInstallStatusUpdate> {
    @Override
    public final ModuleInstallStatusUpdate createFromParcel(Parcel it) {
        int end = SafeParcelReader.validateObjectHeader(it);
        // The byte counts use Long rather than long, so a field missing from the parcel stays null
        // and is distinct from a count of 0.
        Long bytesDownloaded = null;
        Long totalBytesToDownload = null;
        int installState = 0;
        int sessionId = 0;
        int errorCode = 0;
        // The switch keys on id alone, so fields may come in any order. For example, a parcel
        // carrying only field 5=9 and then field 1=7 yields (7, 0, null, null, 9).
        while (it.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(it);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    sessionId = SafeParcelReader.readInt(it, header);
                    break;
                case 2:
                    installState = SafeParcelReader.readInt(it, header);
                    break;
                case 3:
                    // Read as an object so the value can be kept as a boxed Long.
                    bytesDownloaded = SafeParcelReader.readLongObject(it, header);
                    break;
                case 4:
                    totalBytesToDownload = SafeParcelReader.readLongObject(it, header);
                    break;
                case 5:
                    errorCode = SafeParcelReader.readInt(it, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(it, header);
                    break;
            }
        }
        // Fields 2 and 5 default to 0 when absent, the same as an explicit zero in the parcel.
        SafeParcelReader.ensureAtEnd(it, end);
        // The constructor order follows field ids 1 to 5, so field 1 feeds the first int, not installState.
        return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytesToDownload, errorCode);
    }

    @Override
    public final ModuleInstallStatusUpdate[] newArray(int size) {
        return new ModuleInstallStatusUpdate[size];
    }
}
