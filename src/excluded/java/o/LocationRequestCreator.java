/*
 * Reads a LocationRequest from a Parcel in SafeParcelReader's format. Every field starts at a
 * default, and the loop overwrites only the ids that appear. Unknown ids are skipped, and the
 * values then go to the constructor in its own parameter order, not in id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestCreator implements Parcelable.Creator {
    public LocationRequestCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // An empty WorkSource is the default for id 16, so the constructor gets a WorkSource
        // object even when the parcel has no id 16.
        WorkSource workSource = new WorkSource();
        String field14 = null;
        com.google.android.gms.internal.location.zzd field17 = null;
        // Any id missing from the parcel keeps the default set in these lines. An empty parcel
        // therefore yields a request built entirely from these values.
        long field5 = Long.MAX_VALUE;
        long field10 = Long.MAX_VALUE;
        boolean field9 = false;
        int field12 = 0;
        int field13 = 0;
        boolean field15 = false;
        int field1 = 102;
        long field2 = 3600000L;
        long field3 = 600000L;
        long field8 = 0L;
        int field6 = Integer.MAX_VALUE;
        float field7 = 0.0f;
        long field11 = -1L;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // There is no case for id 4, so an id 4 field falls to the default branch and is
            // skipped like any unknown id.
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.createString(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 16:
                    // The parceled value replaces the empty default WorkSource.
                    workSource = SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                    break;
                case 17:
                    field17 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.location.zzd.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Fails unless the reads stopped exactly at the end offset returned by
        // validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Position here is not id order: field8 is the fourth argument and field5 the fifth, so a
        // value read from id 8 lands in parameter 4. Match any change against the constructor's
        // parameter list, not the ids.
        return new com.google.android.gms.location.LocationRequest(field1, field2, field3, field8, field5, field10, field6, field7, field9, field11, field12, field13, field14, field15, workSource, field17);
    }

    @Override
    public final Object[] newArray(int i) {
        // Sized to the requested count and filled with nulls, as Parcelable.Creator expects.
        return new com.google.android.gms.location.LocationRequest[i];
    }
}
