/*
 * Rebuilds a CurrentLocationRequest from a Parcel in SafeParcel format. createFromParcel reads the
 * object header to find where its data ends, then loops over tagged fields and assigns each one by
 * the field id carried in its header. Unknown ids are skipped, and any field missing from the
 * parcel keeps its initial default. newArray supplies typed arrays to the Parcelable framework.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.location.CurrentLocationRequest;

public final class CurrentLocationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateHeader returns the offset where this object's data ends, and the loop must stop
        // there rather than at the end of the parcel.
        int end = SafeParcelReader.validateHeader(parcel);
        WorkSource workSource = new WorkSource();
        String text = null;
        zzd internalExtra = null;
        // Defaults for fields the writer omitted: Long.MAX_VALUE for both longs, 0 and 102 for the
        // ints, false, an empty WorkSource and null for the string and the extra.
        long firstLong = Long.MAX_VALUE;
        long secondLong = Long.MAX_VALUE;
        int firstInt = 0;
        boolean flag = false;
        int thirdInt = 0;
        int secondInt = 102;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    workSource = SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                    break;
                case 7:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    internalExtra = SafeParcelReader.createParcelable(parcel, header, zzd.CREATOR);
                    break;
                default:
                    // An unknown field is skipped by its encoded size, so the fields after it
                    // still line up.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the recorded end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from field-id order. The string read under id 8 is passed
        // before the WorkSource read under id 6.
        return new CurrentLocationRequest(firstLong, firstInt, secondInt, secondLong, flag, thirdInt, text, workSource, internalExtra);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CurrentLocationRequest[size];
    }
}
