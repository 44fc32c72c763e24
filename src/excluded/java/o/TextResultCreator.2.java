package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextResultCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the parcel position reaches end. Any field absent from the parcel
        // keeps its zero default.
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        float field6 = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.extraCallback(parcel);
            // Ids 2 to 5 are read as ints and id 6 as a float. Any other id goes to the default
            // branch, so unknown ids do not stop the loop.
            switch (SafeParcelReader.extraCallbackWithResult(header)) {
                case 2:
                    field2 = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.postMessage(parcel, header);
                    break;
                default:
                    SafeParcelReader.IPostMessageService$Default(parcel, header);
                    break;
            }
        }
        SafeParcelReader.newSession(parcel, end);
        return new com.google.android.gms.internal.mlkit_vision_text_common.zzf(field2, field3, field4, field5, field6);
    }


    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.internal.mlkit_vision_text_common.zzf[i];
    }
}
