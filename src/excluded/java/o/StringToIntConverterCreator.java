/*
 * Reads a StringToIntConverter from a SafeParcel. Field 1 is an int and field 2 is a typed list of
 * zac entries decoded with zac.CREATOR. Any other id is skipped by its size, so unknown fields
 * don't stop the read.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;

public final class StringToIntConverterCreator implements Parcelable.Creator<StringToIntConverter> {
    @Override
    public final StringToIntConverter createFromParcel(Parcel parcel) {
        // The returned value is the absolute end position of this object, and it bounds the field
        // loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        // Stays null when field 2 is absent, and that null is passed to the constructor.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, header, zac.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringToIntConverter(i, arrayList);
    }

    @Override
    public final StringToIntConverter[] newArray(int i) {
        return new StringToIntConverter[i];
    }
}
