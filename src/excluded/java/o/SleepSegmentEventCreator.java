/*
 * Rebuilds a SleepSegmentEvent from a Parcel in SafeParcel format. The loop reads from the current
 * position up to the end offset returned by SafeParcelReader.onMessageChannelReady and dispatches
 * on the field id of each header. Fields 1 and 2 are read as longs and fields 3, 4 and 5 as ints,
 * and they become the constructor arguments in that order. Fields that are absent keep their zero
 * defaults.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepSegmentEvent;

public final class SleepSegmentEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        long j = 0;
        long j2 = 0;
        // Fields are matched by id, so the order in which they appear in the parcel does not
        // matter.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.extraCallback(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                // Any field id outside 1 to 5 is passed with its header to
                                // IPostMessageService$Default instead of being stored.
                                SafeParcelReader.IPostMessageService$Default(parcel, header);
                            } else {
                                i3 = SafeParcelReader.updateVisuals(parcel, header);
                            }
                        } else {
                            i2 = SafeParcelReader.updateVisuals(parcel, header);
                        }
                    } else {
                        i = SafeParcelReader.updateVisuals(parcel, header);
                    }
                } else {
                    j2 = SafeParcelReader.validateRelationship(parcel, header);
                }
            } else {
                j = SafeParcelReader.validateRelationship(parcel, header);
            }
        }
        // Called once the loop reaches end, with that same end offset.
        SafeParcelReader.newSession(parcel, end);
        return new SleepSegmentEvent(j, j2, i, i2, i3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SleepSegmentEvent[i];
    }
}
