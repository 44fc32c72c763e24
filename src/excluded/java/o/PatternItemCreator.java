/*
 * Rebuilds a PatternItem from a Parcel written in SafeParcel form. It walks the fields up to the
 * object's end position, keeps field 2 as an int and field 3 as a Float, and passes any other
 * field to SafeParcelReader.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.PatternItem;

public final class PatternItemCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The returned value is used as the position where this object's data ends, and it bounds
        // the loop below.
        final int end = SafeParcelReader.onMessageChannelReady(parcel);
        int intValue = 0;
        Float floatValue = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.extraCallback(parcel);
            // The field id taken from the header selects the case. A field that never appears
            // keeps its default, 0 for the int and null for the Float.
            switch (SafeParcelReader.extraCallbackWithResult(header)) {
                default: {
                    // Unknown field ids go to SafeParcelReader with their header, and the loop
                    // moves on to the next header.
                    SafeParcelReader.IPostMessageService$Default(parcel, header);
                    continue;
                }
                case 3: {
                    floatValue = SafeParcelReader.requestPostMessageChannel(parcel, header);
                    continue;
                }
                case 2: {
                    intValue = SafeParcelReader.updateVisuals(parcel, header);
                    continue;
                }
            }
        }
        // Called with the end position once the loop has run past the last field.
        SafeParcelReader.newSession(parcel, end);
        return new PatternItem(intValue, floatValue);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new PatternItem[size];
    }
}
