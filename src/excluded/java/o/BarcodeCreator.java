/*
 * Rebuilds an object from a Parcel in SafeParcelReader's format by reading two string fields by id
 * and passing them, in id order, to the constructor of the target type. newArray makes arrays of
 * that same type for the Parcelable machinery.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeCreator implements Parcelable.Creator {
    public BarcodeCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field1 = null;
        String field2 = null;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Any id other than 1 or 2 is skipped, so the read goes on past fields it does not
            // know. A field that never appears stays null.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    field2 = SafeParcelReader.createString(parcel, header);
                }
            } else {
                field1 = SafeParcelReader.createString(parcel, header);
            }
        }

        // Fails if the reads did not stop exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.internal.mlkit_vision_barcode.zzok(field1, field2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.internal.mlkit_vision_barcode.zzok[i];
    }
}
