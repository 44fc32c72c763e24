/*
 * Parcelable creator that rebuilds a zzj from a safe-parcel stream. It reads field headers until
 * it reaches the end position returned by the first SafeParcelReader call, and keeps fields 2 to 5
 * in locals. It then checks the end position and passes the four values to the zzj constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;

public final class DisplayInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzj[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        // Defaults are used for any field the parcel leaves out: 0 for field 2 and null for the
        // strings.
        int field2 = 0;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.extraCallback(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                field2 = SafeParcelReader.updateVisuals(parcel, header);
            } else if (fieldId == 3) {
                field3 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                field4 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.IPostMessageService$Default(parcel, header);
            } else {
                field5 = SafeParcelReader.createString(parcel, header);
            }
        }
        // The check runs only after the loop has consumed every header up to end.
        SafeParcelReader.newSession(parcel, end);
        return new zzj(field2, field3, field4, field5);
    }
}
