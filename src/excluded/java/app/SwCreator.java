/*
 * Rebuilds a zzsw object from a parcel in the SafeParcelable format. It reads the object header to
 * find where the object ends, then reads fields until the parcel position reaches that end. Each
 * field id from 1 to 9 fills one constructor argument, in constructor order. Fields that are
 * absent keep their defaults of null, 0 or false.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SwCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        String text1 = null;
        String text2 = null;
        String text3 = null;
        long number = 0L;
        boolean flag1 = false;
        boolean flag2 = false;
        String text4 = null;
        String text5 = null;
        boolean flag3 = false;

        // Returns the end offset of this object's data, which bounds the loop.
        int len = SafeParcelReader.validateObjectHeader(parcel);

        while (parcel.dataPosition() < len) {
            // Each header packs a field id and its size; getFieldId extracts the id used to choose
            // the reader.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    text1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    text2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    text3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    number = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    flag1 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    flag2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    text4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    text5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    flag3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, so parcels carrying extra
                    // fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at len.
        SafeParcelReader.ensureAtEnd(parcel, len);
        return new com.google.android.gms.internal.firebase_auth_api.zzsw(text1, text2, text3, number, flag1, flag2, text4, text5, flag3);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator for typed array creation; the slots start as null.
        return new com.google.android.gms.internal.firebase_auth_api.zzsw[size];
    }
}
