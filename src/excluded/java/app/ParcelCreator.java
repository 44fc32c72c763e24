/*
 * Rebuilds a zzd object from a Parcel written in the SafeParcelable layout. The object header
 * gives the end position, then each field header's id selects which local to fill until that end
 * is reached.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzd;

import java.util.List;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: zero for the ints, null for the
        // strings and the nested object, and the default feature list.
        List<Feature> features = FeatureLists.defaultList();
        zzd nested = null;
        String secondaryText = null;
        String finalstr = null;
        String tertiaryText = null;
        int locAccuracy = 0;
        int modemSupported = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order. If an id repeats, the last value read wins, and
            // unknown ids are skipped rather than failing.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    modemSupported = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    locAccuracy = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 3:
                    finalstr = SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    tertiaryText = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    version = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 6:
                    secondaryText = SafeParcelReader.createString(parcel, header);
                    continue;
                case 7:
                    nested = (zzd) SafeParcelReader.createParcelable(parcel, header, zzd.CREATOR);
                    continue;
                case 8:
                    features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field ids: the arguments are ids 1, 2, 3, 4, 6,
        // 5, 8, 7 in that sequence.
        return new zzd(modemSupported, locAccuracy, finalstr, tertiaryText, secondaryText, version, features, nested);

    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a sized zzd array, as the Parcelable.Creator contract requires.
        return new zzd[i];
    }
}
