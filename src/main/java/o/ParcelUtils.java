package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class which has utility methods to aid parcelable implementations.
 *
 */
public class ParcelUtils {

    private static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
    }

    /**
     * Write a binder to a {@link Parcel}
     */
    public static void writeBinder(Parcel out, IInterface binder) {
        // A null binder is written as a null strong binder.
        out.writeStrongBinder(binder == null ? null : binder.asBinder());
    }

    /**
     * Reads a boolean from a {@link Parcel}
     */
    public static boolean readBoolean(Parcel in) {
        // Any nonzero int reads as true.
        return in.readInt() != 0;
    }

    public static <T extends Parcelable> T readParcelable(Parcel in,
            Parcelable.Creator<T> creator) {
        // Expects an int flag before the object, with 0 meaning null. The writer must write the
        // same flag.
        boolean isNull = in.readInt() == 0;
        if (isNull) {
            return null;
        }
        return creator.createFromParcel(in);
    }

    /**
     * Flattens a parcelable to bytes, so that it can ride in an intent extra as a byte array.
     */
    public static byte[] wrap(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /**
     * Turns bytes made by wrap back into a parcel positioned at its start; null gives null.
     */
    public static Parcel toParcel(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        return parcel;
    }
}
