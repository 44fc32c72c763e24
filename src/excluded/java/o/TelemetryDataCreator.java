/*
 * Rebuilds a TelemetryData from a parcel for the Parcelable machinery, while newArray supplies a
 * typed TelemetryData array. createFromParcel reads fields until the parcel position reaches the
 * end value from onMessageChannelReady. It keeps field 1 as an int and field 2 as a list of
 * MethodInvocation objects.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TelemetryDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TelemetryData[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int newSession = SafeParcelReader.onMessageChannelReady(parcel);
        int parcelPosition = 0;
        // A parcel without field 2 yields TelemetryData with a null list, not an empty one.
        ArrayList list = null;
        while (parcel.dataPosition() < newSession) {
            int session = SafeParcelReader.extraCallback(parcel);
            int fieldId = SafeParcelReader.extraCallbackWithResult(session);
            // Branch order: id 1 reads the int, any id other than 2 goes to
            // IPostMessageService$Default, which leaves only id 2 for the list read with
            // MethodInvocation.CREATOR.
            if (fieldId == 1) {
                parcelPosition = SafeParcelReader.updateVisuals(parcel, session);
            } else if (fieldId != 2) {
                SafeParcelReader.IPostMessageService$Default(parcel, session);
            } else {
                list = SafeParcelReader.ICustomTabsCallback(parcel, session, MethodInvocation.CREATOR);
            }
        }
        SafeParcelReader.newSession(parcel, newSession);
        return new TelemetryData(parcelPosition, list);
    }
}
