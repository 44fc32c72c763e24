/*
 * Reads and writes SafeBrowsingData in the SafeParcel layout. writeToParcel puts the metadata,
 * data holder, file descriptor, last update time and state under field ids 2 to 6 inside one
 * object header, and createFromParcel reads them back by id. The reader loops until the header's
 * end, so fields may arrive in any order and unknown ids are skipped.
 */
package o;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.safetynet.SafeBrowsingData;

public final class FirebaseInitProvider implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SafeBrowsingData[size];
    }

    public static void writeToParcel(SafeBrowsingData safeBrowsingData, Parcel parcel, int i) {
        // The returned position is needed by finishObjectHeader, which must run after the last
        // field so the header covers all of them.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, safeBrowsingData.getMetadata(), false);
        ParcelWriter.writeParcelable(parcel, 3, safeBrowsingData.getBlacklistsDataHolder(), i, false);
        ParcelWriter.writeParcelable(parcel, 4, safeBrowsingData.getFileDescriptor(), i, false);
        ParcelWriter.writeLong(parcel, 5, safeBrowsingData.getLastUpdateTimeMs());
        ParcelWriter.writeByteArray(parcel, 6, safeBrowsingData.getState(), false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object. Fields not seen before it keep null or 0, so a
        // parcel holding only field 5 gives SafeBrowsingData(null, null, null, time, null).
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String string = null;
        DataHolder dataHolder = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        byte[] bytes = null;
        long value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    string = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    dataHolder = SafeParcelReader.createParcelable(parcel, header, DataHolder.CREATOR);
                    break;
                case 4:
                    parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 5:
                    value = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SafeBrowsingData(string, dataHolder, parcelFileDescriptor, value, bytes);
    }
}
