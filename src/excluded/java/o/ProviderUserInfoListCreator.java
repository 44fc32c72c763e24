/*
 * Rebuilds a zzaag from a parcel. It reads one typed list of zzaae entries, decoded with
 * zzaae.CREATOR, from field id 2 and skips every other field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzaag;

import java.util.ArrayList;

public final class ProviderUserInfoListCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaag[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 2 is absent, and the constructor then gets null. If field 2
        // appears twice, the last list read wins.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, header, zzaae.CREATOR);
            }
        }
        // Rejects the parcel if the last field did not finish exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaag(arrayList);
    }
}
