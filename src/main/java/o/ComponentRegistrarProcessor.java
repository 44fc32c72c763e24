/*
 * Parcelable creator that decodes an id, expiration time, region type, latitude, longitude, radius
 * and three int settings from a SafeParcel-encoded Parcel. It reads until the header's end offset,
 * then passes the values to the target class constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ComponentRegistrarProcessor implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        short regionType = 0;
        double latitude = 0.0d;
        double longitude = 0.0d;
        float radius = 0.0f;
        // Field 9 defaults to -1 when absent, unlike the other numeric fields, which default to 0;
        // requestId stays null without field 1.
        int loiteringDelay = -1;
        int transitionTypes = 0;
        int notificationResponsiveness = 0;
        long expirationTime = 0;
        String requestId = null;
        // Fields may come in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    expirationTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    regionType = SafeParcelReader.readShort(parcel, header);
                    break;
                case 4:
                    latitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 5:
                    longitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 6:
                    radius = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    transitionTypes = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    notificationResponsiveness = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    loiteringDelay = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from field-id order: transitionTypes is second here but field
        // 7, and expirationTime is seventh here but field 2. Keep both in step when editing.
        return new com.google.android.gms.internal.location.zzdh(requestId, transitionTypes, regionType, latitude, longitude, radius, expirationTime, notificationResponsiveness, loiteringDelay);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Array for Parcel array reads; its entries start as null.
        return new com.google.android.gms.internal.location.zzdh[size];
    }
}
