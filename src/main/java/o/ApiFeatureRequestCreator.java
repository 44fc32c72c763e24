/*
 * Unmarshals an ApiFeatureRequest from a SafeParcel by looping over field headers until the
 * object's end and dispatching on field id. Field 1 is a Feature list, field 2 a boolean, and
 * fields 3 and 4 are strings. Unknown ids are skipped by size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator<ApiFeatureRequest> {
    @Override
    public final ApiFeatureRequest createFromParcel(Parcel it) {
        int end = SafeParcelReader.validateObjectHeader(it);
        String str = null;
        String str2 = null;
        ArrayList<Feature> apiFeatures = null;
        boolean z = false;
        while (it.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(it);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    apiFeatures = SafeParcelReader.createTypedList(it, header, Feature.CREATOR);
                    break;
                case 2:
                    z = SafeParcelReader.readBoolean(it, header);
                    break;
                case 3:
                    // Field 3 goes to str2 and field 4 to str. The constructor takes str2 before
                    // str, so the arguments stay in field-id order.
                    str2 = SafeParcelReader.createString(it, header);
                    break;
                case 4:
                    str = SafeParcelReader.createString(it, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(it, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(it, end);
        // Absent fields reach the constructor as null, false or null. For example, a parcel with
        // only field 2 set to true yields (null, true, null, null).
        return new ApiFeatureRequest(apiFeatures, z, str2, str);
    }

    @Override
    public final ApiFeatureRequest[] newArray(int size) {
        return new ApiFeatureRequest[size];
    }
}
