/*
 * Rebuilds a zzaay object from a Parcel written in the safe-parcel format. createFromParcel reads
 * the object header to learn where the object ends. It then loops over the field headers, keeping
 * each known field id in its own local and skipping the rest. After the loop it checks that
 * reading stopped at the end and passes the values to the zzaay constructor in id order. newArray
 * supplies the typed array that the Parcelable.Creator contract asks for.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean field16 = false;
        // The returned position marks the end of this object and bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every string field starts as null and every boolean as false, so a field absent from the
        // parcel reaches the constructor with that default.
        String field6 = null;
        String field7 = field6;
        String field8 = field7;
        String field9 = field8;
        String field4 = field9;
        String field2 = field4;
        String field12 = field2;
        boolean field10 = false;
        String field5 = field12;
        boolean field11 = field10;
        String field3 = field5;
        String field17 = field3;
        String field14 = field17;
        String field13 = field14;
        String field15 = field13;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 2 to 17 are the known fields: 10, 11 and 16 are booleans and the others are
            // strings. Id 1 or any other id falls to the default branch.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.createString(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.createString(parcel, header);
                    break;
                case 16:
                    field16 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 17:
                    field17 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping uses the size in the field header, so a parcel with fields unknown
                    // here is still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when the last field overran the size the object header announced, leaving the
        // position past end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 2 through 17 in order; reordering them would silently swap
        // values between fields of the same type.
        return new com.google.android.gms.internal.firebase_auth_api.zzaay(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.internal.firebase_auth_api.zzaay[i];
    }
}
