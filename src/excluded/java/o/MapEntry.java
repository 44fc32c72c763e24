/*
 * Map entry with a Comparable key and a mutable value, tied to a MapOwner that is checked before
 * every value change. Entries are ordered by key alone, while equality and hashing follow the
 * Map.Entry contract on both key and value. So two entries with equal keys but different values
 * compare as 0 yet are not equal.
 */
package o;

import java.util.Map;

final class MapEntry implements Map.Entry, Comparable {

    final MapOwner owner;
    private final Comparable key;
    private Object value;

    /**
     * Null-safe equality: two nulls are equal, null and non-null are not, and otherwise
     * first.equals(second) decides.
     */
    private static final boolean equalsNullable(Object first, Object second) {
        boolean flag = true;
        if (first == null) {
            if (second == null) return flag;

            flag = false;
        } else {
            flag = first.equals(second);
        }
        return flag;
    }

    @Override
    public final int compareTo(Object other) {
        MapEntry mapEntry = (MapEntry) other;
        return key.compareTo(mapEntry.key);
    }

    @Override
    public final boolean equals(Object other) {
        boolean flag;
        if (other == this) {
            flag = true;
        } else if (!(other instanceof Map.Entry)) {
            flag = false;
        } else {
            Map.Entry entry = (Map.Entry) other;
            flag = equalsNullable(key, entry.getKey());
            if (flag) {
                Object object = value;
                Object object1 = entry.getValue();
                flag = equalsNullable(object, object1);
                if (flag) return true;
                return false;
            }
        }
        return flag;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = key;
        int i = 0;
        int j = 0;
        if (comparable != null) {
            j = comparable.hashCode();
        }
        Object object = value;
        if (object != null) {
            i = object.hashCode();
        }
        // A null key or value contributes 0; the XOR matches how Map.Entry defines hashCode, so
        // equal entries from other maps hash alike.
        return j ^ i;
    }

    @Override
    public final Object setValue(Object newValue) {
        // The owner is checked before the write, so if the check throws, the value is left
        // unchanged.
        owner.assertMutable();
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        String key = String.valueOf(this.key);
        String value = String.valueOf(this.value);
        return key + "=" + value;
    }

    MapEntry(MapOwner mapOwner, Comparable key, Object value) {
        owner = mapOwner;
        this.key = (Comparable) key;
        this.value = value;
    }

    public final Comparable getComparableKey() {
        return key;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
