/*
 * Read-only map with at most one entry, stored as a key followed by its value at the start of an
 * array. The entry set, key set and values are views over that same array: keys start at index 0
 * and values at index 1, each spanning size elements. EMPTY has size 0, so every lookup on it
 * returns null.
 */
package o;

final class SmallImmutableMap extends ReadOnlyMap {
    static final ReadOnlyMap EMPTY = new SmallImmutableMap(null, new Object[0], 0);
    final transient Object[] keysAndValues;
    private final transient int size;

    static SmallImmutableMap create(int size, Object[] alternatingKeysAndValues, MapBuilder builder) {
        // The result always has size 1, built from slots 0 and 1. getClass() throws
        // NullPointerException if either slot is null.
        Object key = alternatingKeysAndValues[0];
        key.getClass();
        Object value = alternatingKeysAndValues[1];
        value.getClass();
        EntryChecks.checkEntryNotNull(key, value);
        return new SmallImmutableMap(null, alternatingKeysAndValues, 1);
    }

    private SmallImmutableMap(Object table, Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    @Override // o.ReadOnlyMap
    final ReadOnlySet createEntrySet() {
        return new ArrayEntrySet(this, this.keysAndValues, 0, this.size);
    }

    @Override // o.ReadOnlyMap
    final ReadOnlySet createKeySet() {
        AlternatingElementsList keys = new AlternatingElementsList(this.keysAndValues, 0, this.size);
        return new MapKeySet(this, keys);
    }

    @Override // o.ReadOnlyMap
    final ReadOnlyCollection createValues() {
        return new AlternatingElementsList(this.keysAndValues, 1, this.size);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(Object key) {
        Object[] keysAndValues = this.keysAndValues;
        int size = this.size;
        Object value = null;
        // A match needs a non-null key and one stored entry. For {a=1}, get(a) returns 1, while
        // get(null) and any lookup on EMPTY return null.
        if (key != null && size == 1) {
            Object storedKey = keysAndValues[0];
            storedKey.getClass();
            if (storedKey.equals(key)) {
                value = keysAndValues[1];
                value.getClass();
            }
        }
        if (value == null) {
            return null;
        }
        return value;
    }
}
