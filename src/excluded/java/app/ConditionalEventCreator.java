/*
 * Rebuilds a conditional-event object from a Parcel in the Google Play services safe-parcel
 * format, then hands the decoded values to the zzac constructor in a fixed order. createFromParcel
 * reads the object header to learn where the object ends, then walks tagged fields until that end.
 * newArray supplies typed arrays for the Parcelable machinery.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzkw;

public final class ConditionalEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position just past this object, so the loop below stops at
        // this object's boundary rather than at the end of the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every local starts at null, 0 or false, so any field id missing from the parcel reaches
        // the constructor with that default.
        String name = null;
        String origin = null;
        zzkw property = null;
        long creationTimestamp = 0L;
        boolean isActive = false;
        String triggerEvent = null;
        zzaw triggerEvents = null;
        long triggerTimeout = 0L;
        zzaw variableEvents = null;
        long duration = 0L;
        zzaw conditionalEvents = null;
        // Each pass reads one field header, which holds the field id and size, and then consumes
        // exactly that field.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 2 to 12 map one-to-one onto the locals. A repeated id overwrites the earlier
            // value, so the last occurrence wins.
            switch(SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    property = SafeParcelReader.createParcelable(parcel, header, zzkw.CREATOR);
                    break;
                case 5:
                    creationTimestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    isActive = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    triggerEvent = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    triggerEvents = SafeParcelReader.createParcelable(parcel, header, zzaw.CREATOR);
                    break;
                case 9:
                    triggerTimeout = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    variableEvents = SafeParcelReader.createParcelable(parcel, header, zzaw.CREATOR);
                    break;
                case 11:
                    duration = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    conditionalEvents = SafeParcelReader.createParcelable(parcel, header, zzaw.CREATOR);
                    break;
                // Unknown ids are skipped by their declared size, so data written with extra
                // fields still decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if the read position did not stop exactly at end, which rejects truncated or
        // overrunning data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzac(name, origin, property, creationTimestamp, isActive, triggerEvent, triggerEvents, triggerTimeout, variableEvents, duration, conditionalEvents);
    }

    @Override
    public final Object[] newArray(int size) {
        // Only allocates the array; its slots start as null.
        return new zzac[size];
    }
}
