/*
 * Rebuilds a Maps StyleSpan from its SafeParcel encoding: after validating the object header it
 * reads field 2 as a StrokeStyle and field 3 as a double, skips any other field id, checks that
 * reading stopped exactly at the object's end, and passes both values to the StyleSpan
 * constructor. An absent field leaves null or 0.0.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;

public final class StyleSpanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        StrokeStyle strokeStyle = null;
        double d = 0.0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    strokeStyle = SafeParcelReader.createParcelable(parcel, header, StrokeStyle.CREATOR);
                    break;
                case 3:
                    d = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StyleSpan(strokeStyle, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StyleSpan[i];
    }
}
