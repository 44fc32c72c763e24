/*
 * Rebuilds a Cap from a parcel in the safe-parcel field layout. It reads field headers until the
 * end position, keeps the fields numbered 2, 3 and 4, and builds the Cap from them.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Cap;

public final class CapCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop below, so reading stops at the end of this
        // object's data.
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        IBinder iBinder = null;
        int i = 0;
        Float f = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.extraCallback(parcel);
            int fieldId = SafeParcelReader.extraCallbackWithResult(header);
            // Field 2 is read as an int, field 3 as an IBinder and field 4 as a Float. Any other
            // id is handed, with its header, to IPostMessageService$Default, and the loop goes on.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.IPostMessageService$Default(parcel, header);
                    } else {
                        f = SafeParcelReader.requestPostMessageChannel(parcel, header);
                    }
                } else {
                    iBinder = SafeParcelReader.ICustomTabsService$Stub(parcel, header);
                }
            } else {
                i = SafeParcelReader.updateVisuals(parcel, header);
            }
        }
        SafeParcelReader.newSession(parcel, end);
        // Fields missing from the parcel keep their starting values: 0 for i, and null for the
        // binder and the Float.
        return new Cap(i, iBinder, f);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Cap[i];
    }
}
