/*
 * Parcelable creator that rebuilds an object from a SafeParcel-encoded Parcel. It reads fields by
 * id until the end offset from the object header, keeps each decoded value, then passes all seven
 * values to the target class constructor.
 */
package o;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ComponentRegistrar implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end offset of this object's payload, and the loop below reads only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If field 1 is absent this stays 1; every other field stays null when absent.
        int i = 1;
        com.google.android.gms.internal.location.zzdd parcelable = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        PendingIntent pendingIntent = null;
        IBinder iBinder3 = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    parcelable = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.location.zzdd.CREATOR);
                    break;
                case 3:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    iBinder2 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    iBinder3 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                // Id 7 has no field here, so it is skipped by its encoded length like any unknown
                // id, and parcels carrying it are still read.
                case 7:
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 8:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the end offset, so a malformed length is caught
        // here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.internal.location.zzdf(i, parcelable, iBinder, iBinder2, pendingIntent, iBinder3, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array for Parcel array reads; all entries start as null.
        return new com.google.android.gms.internal.location.zzdf[i];
    }
}
