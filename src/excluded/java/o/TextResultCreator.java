/*
 * Rebuilds a zzl from a Parcel written in SafeParcel form by reading fields by id until the
 * object's end position, and creates zzl arrays for the Parcelable machinery.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_common.zzf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;

public final class TextResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Position where this object's data ends; the loop reads field headers until dataPosition
        // reaches it.
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        // Fields absent from the parcel keep these defaults: 0, false, null and 0.0f.
        int firstNumber = 0;
        boolean flag = false;
        int secondNumber = 0;
        int thirdNumber = 0;
        zzr[] items = null;
        zzf firstPart = null;
        zzf secondPart = null;
        zzf thirdPart = null;
        String firstText = null;
        String secondText = null;
        float floatValue = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.extraCallback(parcel);
            // Dispatches on the field id taken from the header; ids 2 to 12 each fill one local,
            // in the same order as the zzl constructor arguments.
            switch (SafeParcelReader.extraCallbackWithResult(header)) {
                case 2:
                    // Id 2 holds an array of zzr, and ids 3 to 5 hold one zzf each, all built
                    // through their CREATORs.
                    items = SafeParcelReader.onNavigationEvent(parcel, header, zzr.CREATOR);
                    break;
                case 3:
                    firstPart = SafeParcelReader.onMessageChannelReady(parcel, header, zzf.CREATOR);
                    break;
                case 4:
                    secondPart = SafeParcelReader.onMessageChannelReady(parcel, header, zzf.CREATOR);
                    break;
                case 5:
                    thirdPart = SafeParcelReader.onMessageChannelReady(parcel, header, zzf.CREATOR);
                    break;
                case 6:
                    firstText = SafeParcelReader.getDefaultImpl(parcel, header);
                    break;
                case 7:
                    floatValue = SafeParcelReader.postMessage(parcel, header);
                    break;
                case 8:
                    secondText = SafeParcelReader.getDefaultImpl(parcel, header);
                    break;
                case 9:
                    firstNumber = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                case 10:
                    flag = SafeParcelReader.ICustomTabsService(parcel, header);
                    break;
                case 11:
                    secondNumber = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                case 12:
                    thirdNumber = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                // Unrecognized ids are handed to SafeParcelReader with their header rather than
                // failing the whole read.
                default:
                    SafeParcelReader.IPostMessageService$Default(parcel, header);
                    break;
            }
        }
        SafeParcelReader.newSession(parcel, end);
        return new zzl(items, firstPart, secondPart, thirdPart, firstText, floatValue, secondText, firstNumber, flag, secondNumber, thirdNumber);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzl[size];
    }
}
