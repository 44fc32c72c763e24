/*
 * A Parcelable creator that rebuilds a zzsm from a SafeParcel. It reads only field 1, as a zzaay,
 * and skips all other fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Implementation of {@link Parcelable.Creator} for {@link com.google.android.gms.internal.firebase_auth_api.zzsm}.
 */
public final class setHandRotation implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        com.google.android.gms.internal.firebase_auth_api.zzaay createFromParcel = null;
        // Reads field headers up to the end offset from the object header. If field 1 appears
        // twice, the later value wins; if it is absent, zzsm receives null. ensureAtEnd then fails
        // unless reading stopped exactly at that end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                createFromParcel = SafeParcelReader.createParcelable(parcel, header,
                        com.google.android.gms.internal.firebase_auth_api.zzaay.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.internal.firebase_auth_api.zzsm(createFromParcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.firebase_auth_api.zzsm[size];
    }
}
