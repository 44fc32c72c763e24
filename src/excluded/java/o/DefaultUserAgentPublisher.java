/*
 * Rebuilds an ExperimentTokens object from a tagged parcel. After validating the header it reads
 * one field header at a time until the object's end, keeping a string from id 2, a byte array from
 * id 3, arrays of byte arrays from ids 4 to 7 and 9, and an int array from id 8, then passes them
 * all to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DefaultUserAgentPublisher implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {


        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Every field starts null, so any id absent from the parcel reaches the constructor as
        // null.
        String text = null;

        byte[] token = null;

        byte[][] firstTokens = null;

        byte[][] secondTokens = null;

        byte[][] thirdTokens = null;

        byte[][] fourthTokens = null;

        int[] ids = null;

        byte[][] fifthTokens = null;


        while (parcel.dataPosition() < end) {

            int header = SafeParcelReader.readHeader(parcel);


            switch (SafeParcelReader.getFieldId(header)) {

                case 2:
                    text = SafeParcelReader.createString(parcel, header);
                    break;

                case 3:
                    token = SafeParcelReader.createByteArray(parcel, header);
                    break;

                case 4:
                    firstTokens = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;

                case 5:
                    secondTokens = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;

                case 6:
                    thirdTokens = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;

                case 7:
                    fourthTokens = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;

                case 8:
                    ids = SafeParcelReader.createIntArray(parcel, header);
                    break;

                case 9:
                    fifthTokens = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;

                // Skipping by declared size keeps the loop aligned when unknown ids appear.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

            }
        }
        // Throws if reading did not finish exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);


        // Arguments follow field ids 2 through 9, so the int array from id 8 sits between the
        // byte-array groups.
        return new com.google.android.gms.phenotype.ExperimentTokens(

                text,
                token,
                firstTokens,
                secondTokens,
                thirdTokens,
                fourthTokens,
                ids,
                fifthTokens
        );
    }

    @Override
    public final Object[] newArray(int size) {

        return new com.google.android.gms.phenotype.ExperimentTokens[size];
    }
}
