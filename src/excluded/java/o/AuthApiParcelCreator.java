/*
 * Rebuilds a zzzd object from a safe-parcel stream. It reads one field header at a time until the
 * object's end offset, stores fields 2 through 7 in locals by id, and passes them to the zzzd
 * constructor in id order. Any field missing from the parcel keeps its default of null or false.
 * Field order inside the parcel does not matter, since each header carries its own id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzaaw;
import com.google.android.gms.internal.firebase_auth_api.zzzd;

import java.util.ArrayList;

public final class AuthApiParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the position where this object's data ends, and the loop stops
        // there, so bytes after this object are left unread.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField4 = null;
        zzaaw parcelableField6 = null;
        String stringField2 = null;
        ArrayList<String> stringListField7 = null;
        boolean booleanField3 = false;
        boolean booleanField5 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    booleanField3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    booleanField5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    parcelableField6 = SafeParcelReader.createParcelable(parcel, header, zzaaw.CREATOR);
                    break;
                case 7:
                    stringListField7 = SafeParcelReader.createStringList(parcel, header);
                    break;
                // An unrecognised id is skipped using the length in its header, so a parcel that
                // has extra fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the end offset before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzzd(stringField2, booleanField3, stringField4, booleanField5, parcelableField6, stringListField7);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzzd[i];
    }
}
