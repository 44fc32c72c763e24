/*
 * Presents a flat array of alternating keys and values as an entry set of entryCount entries.
 * Iteration, array copying and the read-only iterator all go through asList(), and createList
 * supplies an AtProtobuf over this set. contains answers by looking the key up in the backing map
 * rather than scanning the array.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class AtProtobuf$ProtobufImpl extends ExtraProperty {

    /**
     * The int argument is not stored; entryCount must be at most half of keysAndValues.length,
     * since pair i is read from slots 2i and 2i+1.
     */
    AtProtobuf$ProtobufImpl(EntryMap map, Object keysAndValues[], int i, int entryCount) {
        this.map = map;
        this.keysAndValues = keysAndValues;
        this.entryCount = entryCount;
    }

    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)obj;
            Object key = entry.getKey();
            obj = entry.getValue();
            // An entry matches only when its value is non-null and equals map.get(key); anything
            // that is not a Map.Entry gives false.
            if (obj == null || !obj.equals(((Object) (map.get(key))))) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public final Iterator iterator() {
        return asList().iteratorFrom(0);
    }

    @Override
    final int copyIntoArray(Object[] array, int offset) {
        // Copies starting at the offset passed in.
        return asList().copyIntoArray(array, offset);
    }

    @Override
    public final Protobuf readOnlyIterator() {
        return asList().iteratorFrom(0);
    }

    @Override
    final ValueEncoder createList() {
        return new AtProtobuf(this);
    }

    public final int size() {
        return entryCount;
    }

    private final transient EntryMap map;
    final transient Object keysAndValues[];
    final transient int entryCount;
}
