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
        // Every key/value pair up to size is used; the resulting map holds size entries.
        Object obj;
        Object obj2;
        for (int i = 0; i < size; i++) {
            obj = entries[2 * i];
            // getClass() throws NullPointerException for a null key or value before the entry check
            // runs.
            obj.getClass();
            obj2 = entries[2 * i + 1];
            obj2.getClass();
            EntryPreconditions.checkEntryNotNull(obj, obj2);
        }

        return new ArrayImmutableMap(null, entries, size);

    }

    @Override
    public final Object get(Object key) {
        Object obj;
        Object[] array;
        array = this.entries;
        // Keys are scanned in order. EMPTY has size 0, so it returns null for every key.
        obj = null;
        if (key != null) {
            for (int i = 0; i < this.mSize; i++) {
                if (array[2 * i].equals(key)) {
                    obj = array[2 * i + 1];
                    break;
                }
            }
        }
        return obj;
    }

    @Override
    public final int size() {
        return mSize;
    }
}
