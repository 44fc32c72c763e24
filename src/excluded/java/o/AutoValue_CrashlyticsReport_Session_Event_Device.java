/*
 * Rebuilds a zzq from a Parcel in the SafeParcelable layout by reading seventeen fields with ids 2
 * to 18. The fields are two ints, two strings, a Point array, nine nested parcelables, a byte
 * array, a boolean and a double. Each nested object is decoded by its own type's CREATOR, so a
 * nested record is read recursively within this object's bounds. A field that is not present keeps
 * its default of 0, null, false or 0.0, and unknown ids are skipped. The final read position must
 * equal the object's end before the constructor receives all values in id order.
 */
package o;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AutoValue_CrashlyticsReport_Session_Event_Device implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Marks the absolute position where this object ends; the loop reads fields until the
        // position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults are what the constructor receives for any field id that never appears in
        // the parcel.
        int firstNumber = 0;
        String firstText = null;
        String secondText = null;
        int secondNumber = 0;
        Point[] points = null;
        com.google.android.gms.internal.mlkit_vision_barcode.zzj displayInfo = null;
        com.google.android.gms.internal.mlkit_vision_barcode.zzm deviceModel = null;
        com.google.android.gms.internal.mlkit_vision_barcode.zzn batteryInfo = null;
        com.google.android.gms.internal.mlkit_vision_barcode.zzp networkInfo = null;
        com.google.android.gms.internal.mlkit_vision_barcode.zzo storageInfo = null;
        com.google.android.gms.internal.mlkit_vision_barcode.zzk orientationInfo = null;
        com.google.android.gms.internal.mlkit_vision_barcode.zzg memoryInfo = null;
        com.google.android.gms.internal.mlkit_vision_barcode.zzh processInfo = null;
        com.google.android.gms.internal.mlkit_vision_barcode.zzi thermalInfo = null;
        byte[] bytes = null;
        boolean flag = false;
        double value = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    firstNumber = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    secondNumber = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    // createTypedArray builds each element through Point.CREATOR; the field stays
                    // null if id 6 is absent.
                    points = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 7:
                    // createParcelable hands the span given by this field's header to the nested
                    // CREATOR, so the nested object's own header and end check cover only that
                    // span before reading resumes here.
                    displayInfo = SafeParcelReader.createParcelable(parcel, header,
                            com.google.android.gms.internal.mlkit_vision_barcode.zzj.CREATOR);
                    break;
                case 8:
                    // Field 8 uses zzm.CREATOR, so its layout of an int at id 2 and a string at id
                    // 3 must match what zzm's creator expects.
                    deviceModel = SafeParcelReader.createParcelable(parcel, header,
                            com.google.android.gms.internal.mlkit_vision_barcode.zzm.CREATOR);
                    break;
                case 9:
                    batteryInfo = SafeParcelReader.createParcelable(parcel, header,
                            com.google.android.gms.internal.mlkit_vision_barcode.zzn.CREATOR);
                    break;
                case 10:
                    networkInfo = SafeParcelReader.createParcelable(parcel, header,
                            com.google.android.gms.internal.mlkit_vision_barcode.zzp.CREATOR);
                    break;
                case 11:
                    storageInfo = SafeParcelReader.createParcelable(parcel, header,
                            com.google.android.gms.internal.mlkit_vision_barcode.zzo.CREATOR);
                    break;
                case 12:
                    orientationInfo = SafeParcelReader.createParcelable(parcel, header,
                            com.google.android.gms.internal.mlkit_vision_barcode.zzk.CREATOR);
                    break;
                case 13:
                    memoryInfo = SafeParcelReader.createParcelable(parcel, header,
                            com.google.android.gms.internal.mlkit_vision_barcode.zzg.CREATOR);
                    break;
                case 14:
                    processInfo = SafeParcelReader.createParcelable(parcel, header,
                            com.google.android.gms.internal.mlkit_vision_barcode.zzh.CREATOR);
                    break;
                case 15:
                    thermalInfo = SafeParcelReader.createParcelable(parcel, header,
                            com.google.android.gms.internal.mlkit_vision_barcode.zzi.CREATOR);
                    break;
                case 16:
                    // Stays null when field 16 is missing, so the receiving code must accept a
                    // null byte array.
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 17:
                    // Left false when field 17 is absent.
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    // Left 0.0 when field 18 is absent.
                    value = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the loop ended exactly at end, which catches field sizes that overrun the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field id order from 2 to 18; swapping two of the same type, such as the
        // two ints or the two strings, would still compile but would mix up their values.
        return new com.google.android.gms.internal.mlkit_vision_barcode.zzq(firstNumber, firstText, secondText,
                secondNumber, points, displayInfo, deviceModel, batteryInfo, networkInfo, storageInfo,
                orientationInfo, memoryInfo, processInfo, thermalInfo, bytes, flag, value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.mlkit_vision_barcode.zzq[size];
    }
}
