/*
 * Rebuilds a zzse object from a SafeParcel-encoded Parcel by walking its tagged fields in any
 * order. Fields 1 and 3 are read as strings, field 2 as an ActionCodeSettings, and unknown ids are
 * skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzse;
import com.google.firebase.auth.ActionCodeSettings;

public final class ActionCodeParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String thirdString = null;
        ActionCodeSettings settings = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Any field missing from the parcel keeps its null value and reaches the constructor
            // as null.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        thirdString = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    settings = SafeParcelReader.createParcelable(parcel, header, ActionCodeSettings.CREATOR);
                }
            } else {
                firstString = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order is field 1, field 2, field 3, so the settings object goes in the middle
        // position.
        return new zzse(firstString, settings, thirdString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzse[i];
    }
}
