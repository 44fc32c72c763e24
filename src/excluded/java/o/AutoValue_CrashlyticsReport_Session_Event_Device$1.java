/*
 * Rebuilds a zzl from a Parcel in the SafeParcelable layout, and makes typed zzl arrays for the
 * Parcelable machinery. createFromParcel reads the object header to learn where the object ends,
 * then walks the parcel field by field. It keeps the string for each field id from 2 to 8, skips
 * any other id, and hands all seven values to the zzl constructor in id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AutoValue_CrashlyticsReport_Session_Event_Device$1 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute parcel position where this object's data ends,
        // and the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts as null, so a string missing from the parcel reaches the constructor
        // as null.
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        String fifthText = null;
        String sixthText = null;
        String seventhText = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    thirdText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    fourthText = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    fifthText = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    sixthText = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    seventhText = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping by the size in the field header keeps the read position aligned, so
                    // a parcel carrying extra field ids can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position does not land exactly on end, for example when a field's
        // recorded size disagrees with the object size.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.internal.mlkit_vision_barcode.zzl(firstText, secondText, thirdText,
                fourthText, fifthText, sixthText, seventhText);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.mlkit_vision_barcode.zzl[size];
    }
}
