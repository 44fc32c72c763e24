package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzod;

/**
 * Rebuilds a barcode value from a SafeParcel: fields are read by id in any order, unknown ids are
 * skipped and absent ones stay null.
 */
public final class BarcodeParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.onMessageChannelReady(parcel);
        String firstText = null;
        String secondText = null;
        String fifthText = null;
        String thirdText = null;
        String fourthText = null;
        zzoc firstValue = null;
        zzoc secondValue = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.extraCallback(parcel);
            switch (SafeParcelReader.extraCallbackWithResult(header)) {
                default: {
                    SafeParcelReader.IPostMessageService$Default(parcel, header);
                    continue;
                }
                case 7: {
                    secondValue = SafeParcelReader.onMessageChannelReady(parcel, header, zzoc.CREATOR);
                    continue;
                }
                case 6: {
                    firstValue = SafeParcelReader.onMessageChannelReady(parcel, header, zzoc.CREATOR);
                    continue;
                }
                case 5: {
                    fifthText = SafeParcelReader.getDefaultImpl(parcel, header);
                    continue;
                }
                case 4: {
                    fourthText = SafeParcelReader.getDefaultImpl(parcel, header);
                    continue;
                }
                case 3: {
                    thirdText = SafeParcelReader.getDefaultImpl(parcel, header);
                    continue;
                }
                case 2: {
                    secondText = SafeParcelReader.getDefaultImpl(parcel, header);
                    continue;
                }
                case 1: {
                    firstText = SafeParcelReader.getDefaultImpl(parcel, header);
                    continue;
                }
            }
        }
        // Checks that reading stopped exactly at the end offset of the object.
        SafeParcelReader.newSession(parcel, end);
        // Constructor order differs from the field ids: id 5 is passed after ids 3 and 4.
        return new zzod(firstText, secondText, thirdText, fourthText, fifthText, firstValue, secondValue);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new zzod[size];
    }
}
