/*
 * Rebuilds a VisionImageMetadataParcel from a Parcel using SafeParcelReader. After obtaining an
 * end position, it loops over tagged fields, reading ids 1, 2, 3 and 5 as ints and id 4 as a long.
 * It passes any other id with its header to IPostMessageService$Default. Fields that never appear
 * keep their zero defaults, and newSession is called with the end position before construction.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

public final class ObjectTypeAdapter implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        int fifth = 0;
        long fourth = 0L;
        // Continues until the parcel position reaches end; each pass reads a header and derives
        // the field id from it.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.extraCallback(parcel);
            int fieldId = SafeParcelReader.extraCallbackWithResult(header);
            switch (fieldId) {
                case 1:
                    first = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                case 4:
                    fourth = SafeParcelReader.validateRelationship(parcel, header);
                    break;
                case 5:
                    fifth = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                default:
                    SafeParcelReader.IPostMessageService$Default(parcel, header);
                    break;
            }
        }
        SafeParcelReader.newSession(parcel, end);
        // Values go to the constructor in id order 1 to 5, so the long read for id 4 is the fourth
        // argument.
        return new VisionImageMetadataParcel(first, second, third, fourth, fifth);
    }

    @Override
    public final  Object[] newArray(int size) {
        return new VisionImageMetadataParcel[size];
    }
}
