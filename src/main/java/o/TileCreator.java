/*
 * Rebuilds a map Tile from a safe-parcel Parcel. It reads field 2 as the width, field 3 as the
 * height and field 4 as the byte data, skipping any other id, then checks that reading ended
 * exactly at the object's end. Missing fields leave the width and height at 0 and the data null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Tile;

public final class TileCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header, width;
        byte[] data;
        int end;
        end = SafeParcelReader.validateObjectHeader(parcel);
        width = 0;
        int height = 0;
        data = null;
        // Bounded by end, so fields belonging to a following object are never consumed; a repeated
        // id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    data = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Tile(width, height, data);
    }

    @Override
    public final Object[] newArray(int range) {
        return new Tile[range];
    }
}
