/*
 * Rebuilds a parcelled object from tagged fields. After validating the header it reads field
 * headers until the object's end, keeping ints from ids 2, 3, 4 and 6 and a long from id 5, then
 * passes them to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DefaultHeartBeatController$$ExternalSyntheticLambda2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {


        int end = SafeParcelReader.validateObjectHeader(parcel);

        int firstValue = 0;

        int secondValue = 0;

        int thirdValue = 0;

        int fourthValue = 0;

        long longValue = 0;

        // Fields may come in any order or be absent, in which case their value stays 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);

            switch ((SafeParcelReader.getFieldId(header))) {

                case 2:
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;

                case 3:
                    secondValue = SafeParcelReader.readInt(parcel, header);
                    break;

                case 4:
                    thirdValue = SafeParcelReader.readInt(parcel, header);
                    break;

                case 5:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;

                case 6:
                    fourthValue = SafeParcelReader.readInt(parcel, header);
                    break;

                default:
                    // Unknown ids are skipped by their declared size, so extra fields do not break
                    // reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);


        // Arguments follow field-id order, so the long from id 5 comes before the int from id 6.
        return new com.google.android.gms.internal.mlkit_vision_text_common.zzd(
                firstValue,
                secondValue,
                thirdValue,
                longValue,
                fourthValue
        );
    }

    @Override
    public final Object[] newArray(int size) {

        return new com.google.android.gms.internal.mlkit_vision_text_common.zzd[size];
    }
}
