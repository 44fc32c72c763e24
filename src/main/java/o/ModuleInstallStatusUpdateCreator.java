package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/**
 * Fields 3 and 4 are nullable longs, so absent values stay null rather than 0.
 */
public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator<ModuleInstallStatusUpdate> {
    @Override
    public final ModuleInstallStatusUpdate createFromParcel(Parcel it) {
        int i = SafeParcelReader.validateObjectHeader(it);
        Long l = null;
        Long l2 = null;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (it.dataPosition() < i) {
            int header = SafeParcelReader.readHeader(it);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i3 = SafeParcelReader.readInt(it, header);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(it, header);
                    break;
                case 3:
                    l = SafeParcelReader.readLongObject(it, header);
                    break;
                case 4:
                    l2 = SafeParcelReader.readLongObject(it, header);
                    break;
                case 5:
                    i4 = SafeParcelReader.readInt(it, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(it, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(it, i);
        // The constructor order follows field ids 1 to 5, so field 1 feeds the first int, not i2.
        return new ModuleInstallStatusUpdate(i3, i2, l, l2, i4);
    }

    @Override
    public final ModuleInstallStatusUpdate[] newArray(int i) {
        return new ModuleInstallStatusUpdate[i];
    }
}
