/*
 * Writes values into an Android Parcel as tagged fields, each led by an int header whose low 16
 * bits hold the field id and whose high 16 bits hold the payload size. Fixed-size values go
 * through writeHeader with size 4 or 8. Variable-size values go through writeSizePlaceholder,
 * which emits a marker header and a zero length, then the payload is written, then writeLength
 * patches the real length in. beginObjectHeader and finishObjectHeader wrap a whole object the
 * same way, so an object's fields must be written between those two calls.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelWriter {
    /**
     * Returns the position just after the zero length, and that value must be passed unchanged to
     * finishObjectHeader once every field of the object is written.
     */
    public static int beginObjectHeader(Parcel parcel) {
        return writeSizePlaceholder(parcel, 20293);
    }

    /**
     * start_pos must be the value beginObjectHeader returned for this object, and the recorded
     * length covers everything written since then.
     */
    public static void finishObjectHeader(Parcel parcel, int start_pos) {
        writeLength(parcel, start_pos);
    }

    /**
     * The byte is widened to a full int, so (byte) -1 is written as the int -1 under a size-4
     * header, and writeShort below does the same for shorts.
     */
    public static void writeByte(Parcel parcel, int fieldId, byte value) {
        writeHeader(parcel, fieldId, 4);
        parcel.writeInt(value);
    }

    public static void writeFloat(Parcel parcel, int fieldId, float value) {
        writeHeader(parcel, fieldId, 4);
        parcel.writeFloat(value);
    }

    /**
     * A null value with writeNull set leaves a size-0 header and no payload, while with writeNull
     * clear nothing is written and the field is absent; the other nullable writers here follow the
     * same rule.
     */
    public static void writeFloat(Parcel parcel, int fieldId, Float value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        writeHeader(parcel, fieldId, 4);
        parcel.writeFloat(value.floatValue());
    }

    public static void writeStringList(Parcel parcel, int fieldId, List<String> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        int start_pos = writeSizePlaceholder(parcel, fieldId);
        parcel.writeStringList(list);
        writeLength(parcel, start_pos);
    }

    public static void writeShort(Parcel parcel, int fieldId, short value) {
        writeHeader(parcel, fieldId, 4);
        parcel.writeInt(value);
    }

    /**
     * Stored as the int 1 or 0 under a size-4 header, like the boxed variant further down.
     */
    public static void writeBoolean(Parcel parcel, int fieldId, boolean value) {
        writeHeader(parcel, fieldId, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeByteArray(Parcel parcel, int fieldId, byte[] data, boolean writeNull) {
        if (data == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        int start_pos = writeSizePlaceholder(parcel, fieldId);
        parcel.writeByteArray(data);
        writeLength(parcel, start_pos);
    }

    /**
     * Inside the length-prefixed block the layout is the element count, then for each element
     * either 0 for null or a length followed by the element's own data.
     */
    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int fieldId, T[] array, int flags, boolean writeNull) {
        if (array == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        int start_pos = writeSizePlaceholder(parcel, fieldId);
        int length = array.length;
        parcel.writeInt(length);
        for (T t : array) {
            if (t == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableInner(parcel, t, flags);
            }
        }
        writeLength(parcel, start_pos);
    }

    /**
     * Writes 1 as a placeholder, lets the element write itself, then seeks back and replaces the
     * placeholder with the byte count the element produced before returning to the end; an element
     * that wrote 24 bytes leaves 24 in that slot.
     */
    private static <T extends Parcelable> void writeParcelableInner(Parcel parcel, T t, int flags) {
        int sizePosition = parcel.dataPosition();
        parcel.writeInt(1);
        int dataStartPosition = parcel.dataPosition();
        t.writeToParcel(parcel, flags);
        int dataEndPosition = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(dataEndPosition - dataStartPosition);
        parcel.setDataPosition(dataEndPosition);
    }

    /**
     * The returned position, just after the zero length, is the payload start that writeLength
     * later relies on.
     */
    private static int writeSizePlaceholder(Parcel out, int id) {
        // all high bits set mark a header whose length follows as a separate int
        out.writeInt(id | 0xffff0000);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void writeDouble(Parcel parcel, int fieldId, double value) {
        writeHeader(parcel, fieldId, 8);
        parcel.writeDouble(value);
    }

    /**
     * value is the payload size in bytes and lands in the high 16 bits, so fieldId must fit in the
     * low 16 bits or it spills into the size; fieldId 3 with size 4 gives 0x00040003.
     */
    private static void writeHeader(Parcel parcel, int fieldId, int value) {
        parcel.writeInt((value << 16) | fieldId);
    }

    public static void writeLong(Parcel parcel, int fieldId, Long value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        writeHeader(parcel, fieldId, 8);
        parcel.writeLong(value.longValue());
    }

    public static void writeString(Parcel parcel, int fieldId, String str, boolean writeNull) {
        if (str == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        int start_pos = writeSizePlaceholder(parcel, fieldId);
        parcel.writeString(str);
        writeLength(parcel, start_pos);
    }

    public static void writeList(Parcel parcel, int fieldId, List list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        int start_pos = writeSizePlaceholder(parcel, fieldId);
        parcel.writeList(list);
        writeLength(parcel, start_pos);
    }

    public static void writeStringArray(Parcel out, int fieldId, String[] strings, boolean writeNull) {
        if (strings == null) {
            if (writeNull) {
                writeHeader(out, fieldId, 0);
                return;
            }
            return;
        }
        int start_pos = writeSizePlaceholder(out, fieldId);
        out.writeStringArray(strings);
        writeLength(out, start_pos);
    }

    /**
     * sizePosition is the payload start from writeSizePlaceholder, so the length int sits 4 bytes
     * before it. With the header at 0, the length at 4 and a payload from 8 to 28, this writes 20
     * at position 4 and returns to 28 so later writes append.
     */
    private static void writeLength(Parcel parcel, int sizePosition) {
        int dataEndPosition = parcel.dataPosition();
        parcel.setDataPosition(sizePosition - 4);
        parcel.writeInt(dataEndPosition - sizePosition);
        parcel.setDataPosition(dataEndPosition);
    }

    public static void writeInt(Parcel parcel, int fieldId, int value) {
        writeHeader(parcel, fieldId, 4);
        parcel.writeInt(value);
    }

    /**
     * Both long variants use a size-8 header, as do the double writers.
     */
    public static void writeLong(Parcel parcel, int fieldId, long value) {
        writeHeader(parcel, fieldId, 8);
        parcel.writeLong(value);
    }

    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        int start_pos = writeSizePlaceholder(parcel, fieldId);
        parcel.writeBundle(bundle);
        writeLength(parcel, start_pos);
    }

    public static void writeParcelable(Parcel out, int fieldId, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                writeHeader(out, fieldId, 0);
                return;
            }
            return;
        }
        int start_pos = writeSizePlaceholder(out, fieldId);
        parcelable.writeToParcel(out, flags);
        writeLength(out, start_pos);
    }

    /**
     * Copies all of p's bytes from offset 0 up to its data size, whatever p's current position is.
     */
    public static void writeParcel(Parcel parcel, int fieldId, Parcel p, boolean writeNull) {
        if (p == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        int start_pos = writeSizePlaceholder(parcel, fieldId);
        parcel.appendFrom(p, 0, p.dataSize());
        writeLength(parcel, start_pos);
    }

    public static void writeBoolean(Parcel parcel, int fieldId, Boolean value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        writeHeader(parcel, fieldId, 4);
        parcel.writeInt(value.booleanValue() ? 1 : 0);
    }

    public static void writeDouble(Parcel parcel, int fieldId, Double value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        writeHeader(parcel, fieldId, 8);
        parcel.writeDouble(value.doubleValue());
    }

    public static void writeInteger(Parcel parcel, int fieldId, Integer value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        writeHeader(parcel, fieldId, 4);
        parcel.writeInt(value.intValue());
    }

    /**
     * Same element layout as writeParcelableArray, but each element is written with flags 0 rather
     * than a caller-chosen value.
     */
    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int fieldId, List<T> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        int size_position = writeSizePlaceholder(parcel, fieldId);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            T t = list.get(i);
            if (t == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableInner(parcel, t, 0);
            }
        }
        writeLength(parcel, size_position);
    }

    public static void writeStrongBinder(Parcel out, int fieldId, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                writeHeader(out, fieldId, 0);
                return;
            }
            return;
        }
        int start_pos = writeSizePlaceholder(out, fieldId);
        out.writeStrongBinder(binder);
        writeLength(out, start_pos);
    }

    public static void writeIntArray(Parcel parcel, int fieldId, int[] array, boolean writeNull) {
        if (array == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        int start_pos = writeSizePlaceholder(parcel, fieldId);
        parcel.writeIntArray(array);
        writeLength(parcel, start_pos);
    }

    /**
     * After the count, each inner array goes straight through Parcel.writeByteArray with no length
     * slot added by this class.
     */
    public static void writeByteArrays(Parcel parcel, int fieldId, byte[][] array, boolean writeNull) {
        if (array == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        int start_pos = writeSizePlaceholder(parcel, fieldId);
        int length = array.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            parcel.writeByteArray(array[i]);
        }
        writeLength(parcel, start_pos);
    }
}
