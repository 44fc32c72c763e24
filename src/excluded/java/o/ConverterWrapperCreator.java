/*
 * Rebuilds a zaa from a SafeParcel-encoded Parcel. It reads the object header to find where the
 * object ends, then walks field headers up to that point. Field 1 is read as an int and field 2 as
 * a nested StringToIntConverter, and any other field id is skipped. Fields missing from the parcel
 * keep their defaults of 0 and null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

public final class ConverterWrapperCreator implements Parcelable.Creator<zaa> {
    @Override
    public final zaa createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        StringToIntConverter stringToIntConverter = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                stringToIntConverter = (StringToIntConverter) SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
            }
        }
        // Runs after the loop to confirm that the reads stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zaa(i, stringToIntConverter);
    }

    @Override
    public final zaa[] newArray(int i) {
        return new zaa[i];
    }
}
