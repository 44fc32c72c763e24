/*
 * Rebuilds a zzi flag value from a parcel. It reads field headers until the end offset and picks a
 * typed reader by field id. Ids 2 and 6 are strings, 3 a long, 4 a boolean, 5 a double, 7 a byte
 * array, and 8 and 9 ints. Any other id, 1 included, goes to the default reader call with its
 * header. After the loop, the end offset goes to a final reader call, and the eight values build
 * the result. newArray supplies a typed array of the requested size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.phenotype.zzi;

public final class PhenotypeFlagCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults hold for fields absent from the parcel: null for the string and byte values,
        // zero or false for the rest.
        double doubleValue = 0.0d;
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        long longValue = 0L;
        boolean booleanValue = false;
        String name = null;
        String stringValue = null;
        byte[] bytesValue = null;
        int firstIntValue = 0;
        int secondIntValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.extraCallback(parcel);
            // If an id repeats, the later read overwrites the earlier value.
            switch (SafeParcelReader.extraCallbackWithResult(header)) {
                case 2:
                    name = SafeParcelReader.getDefaultImpl(parcel, header);
                    break;
                case 3:
                    longValue = SafeParcelReader.validateRelationship(parcel, header);
                    break;
                case 4:
                    booleanValue = SafeParcelReader.ICustomTabsService(parcel, header);
                    break;
                case 5:
                    doubleValue = SafeParcelReader.receiveFile(parcel, header);
                    break;
                case 6:
                    stringValue = SafeParcelReader.getDefaultImpl(parcel, header);
                    break;
                case 7:
                    bytesValue = SafeParcelReader.onRelationshipValidationResult(parcel, header);
                    break;
                case 8:
                    firstIntValue = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                case 9:
                    secondIntValue = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                default:
                    SafeParcelReader.IPostMessageService$Default(parcel, header);
                    break;
            }
        }
        SafeParcelReader.newSession(parcel, end);
        // Argument order follows the field ids 2 through 9.
        return new zzi(name, longValue, booleanValue, doubleValue, stringValue, bytesValue, firstIntValue, secondIntValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzi[size];
    }
}
