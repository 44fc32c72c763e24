/*
 * Parcelable creator that rebuilds a DetectedActivity from a SafeParcel-formatted parcel. It reads
 * two int fields by id up to the object's end offset and skips fields with any other id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.DetectedActivity;

public final class DetectedActivityCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new DetectedActivity[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A field missing from the parcel stays 0. Field 1 feeds the first constructor argument
        // and field 2 the second, whatever order they arrive in.
        int first = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DetectedActivity(first, second);
    }
}
