package core;

/**
 * Immutable map backed by an array of alternating keys and values.
 */
final class ArrayImmutableMap extends BackingMap {
    /**
     * Keys sit at even and values at odd indices. Key views start at offset 0 and value views at
     * offset 1.
     */
    final transient Object[] entries;
    private final transient int mSize;

    static final BackingMap EMPTY = new ArrayImmutableMap(null, new Object[0], 0);

    @Override
    final SystemCurrentTimeProvider valuesView() {
        return new FileLogStore(entries, 1, mSize);
    }

    @Override
    final AbstractImmutableCollection entrySetView() {
        return new AutoRolloutAssignmentEncoder$RolloutAssignmentEncoder(this, entries, 0, mSize);
    }

    @Override
    final AbstractImmutableCollection keySetView() {
        return new MapKeySet(this,
                new FileLogStore(entries, 0, mSize));
    }

    private ArrayImmutableMap(Object ignore, Object[] entries, int size) {
        this.entries = entries;
        mSize = size;
    }

    static ArrayImmutableMap of(int size, Object[] entries, MapBuilder builder) {
        // Only the first key/value pair is used; the resulting map always holds one entry.
        Object obj;
        Object obj2;
        obj = entries[0];
        // getClass() throws NullPointerException for a null key or value before the entry check
        // runs.
        obj.getClass();
        obj2 = entries[1];
        obj2.getClass();
        EntryPreconditions.checkEntryNotNull(obj, obj2);

        return new ArrayImmutableMap(null, entries, 1);

    }

    @Override
    public final Object get(Object key) {
        Object obj;
        Object[] array;
        array = this.entries;
        // Only a map of size one can match. EMPTY has size 0, so it returns null for every key.
        if (key != null && this.mSize == 1 && array[0].equals(key)) {
            obj = array[1];
        } else {
            obj = null;
        }
        return obj;
    }

    @Override
    public final int size() {
        return mSize;
    }
}
