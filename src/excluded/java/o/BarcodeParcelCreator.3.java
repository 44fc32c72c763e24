/*
 * Rebuilds a barcode value object from a Parcel written in the Play services safe-parcel format.
 * createFromParcel reads the object header to learn where the object ends. It then walks field
 * headers up to that point, storing each string by its field id from 1 to 14. Unknown ids are
 * skipped, so parcels with extra fields still parse. Fields absent from the parcel stay null, and
 * newArray supplies typed arrays for the Parcelable machinery.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's payload stops; the loop must not
        // read past it.
        int header, end = SafeParcelReader.validateObjectHeader(parcel);
        String field1 = null, field2 = null, field3 = null, field4 = null;
        String field5 = null, field6 = null, field7 = null, field8 = null;
        String field9 = null, field10 = null, field11 = null, field12 = null;
        String field13 = null, field14 = null;
        while (parcel.dataPosition() < end) {
            header = SafeParcelReader.readHeader(parcel);
            // The field id picks the slot. A repeated id overwrites the earlier value, so the last
            // one wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.createString(parcel, header);
                    break;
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
                    field10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.createString(parcel, header);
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
                default:
                    // Skipping advances by the size encoded in the header, so the next readHeader
                    // lands on the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end, which catches a field size that ran past the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 through 14 in order.
        return new com.google.android.gms.internal.mlkit_vision_barcode.zzof(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.internal.mlkit_vision_barcode.zzof[i];
    }
}
