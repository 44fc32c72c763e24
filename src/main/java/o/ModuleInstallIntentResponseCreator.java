/*
 * Reads a ModuleInstallIntentResponse whose only known field, id 1, holds a PendingIntent
 * parcelled with PendingIntent.CREATOR. Every other field id is skipped.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

public final class ModuleInstallIntentResponseCreator implements Parcelable.Creator<ModuleInstallIntentResponse> {
    @Override
    public final ModuleInstallIntentResponse createFromParcel(Parcel it) {
        int end = SafeParcelReader.validateObjectHeader(it);
        PendingIntent pendingIntent = null;
        while (it.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(it);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(it, header);
            } else {
                // If field 1 appears more than once, the last copy wins, since each read
                // overwrites pendingIntent.
                pendingIntent = SafeParcelReader.createParcelable(it, header, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(it, end);
        // With no field 1 in the parcel, the response is built with a null PendingIntent.
        return new ModuleInstallIntentResponse(pendingIntent);
    }

    @Override
    public final ModuleInstallIntentResponse[] newArray(int size) {
        return new ModuleInstallIntentResponse[size];
    }
}
