/*
 * Rebuilds an ActivityTransitionRequest from a Parcel. It reads tagged fields one at a time until
 * the parcel position reaches the end offset read at the start. It then passes the four collected
 * values to the request constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.ArrayList;

public final class ActivityTransitionRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End offset of this object's fields; the loop below runs while dataPosition is below it.
        int onMessageChannelReady = SafeParcelReader.onMessageChannelReady(parcel);
        // Fields absent from the parcel keep their null default and reach the constructor as null.
        ArrayList arrayList = null;
        String str = null;
        ArrayList arrayList2 = null;
        String str2 = null;
        while (parcel.dataPosition() < onMessageChannelReady) {
            int extraCallback = SafeParcelReader.extraCallback(parcel);
            // Each field header carries its id: ids 1 and 3 are lists read with the element
            // CREATOR, and ids 2 and 4 are strings.
            switch (SafeParcelReader.getFieldId(extraCallback)) {
                case 1:
                    arrayList = SafeParcelReader.ICustomTabsCallback(parcel, extraCallback, ActivityTransition.CREATOR);
                    break;
                case 2:
                    str = SafeParcelReader.getDefaultImpl(parcel, extraCallback);
                    break;
                case 3:
                    arrayList2 = SafeParcelReader.ICustomTabsCallback(parcel, extraCallback, ClientIdentity.CREATOR);
                    break;
                case 4:
                    str2 = SafeParcelReader.getDefaultImpl(parcel, extraCallback);
                    break;
                default:
                    SafeParcelReader.IPostMessageService$Default(parcel, extraCallback);
                    break;
            }
        }
        // Called with the same end offset after the loop, before the object is built.
        SafeParcelReader.newSession(parcel, onMessageChannelReady);
        return new ActivityTransitionRequest(arrayList, str, arrayList2, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActivityTransitionRequest[i];
    }
}
