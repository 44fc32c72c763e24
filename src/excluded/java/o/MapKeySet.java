/*
 * Presents a map's keys as a live collection: reads and removals go straight to the backing map,
 * and iteration wraps the map's entry iterator in a key iterator.
 */
package o;

import java.util.Iterator;
import java.util.Map;

class MapKeySet<K> extends AbstractCollection2<K> {
    final Map<K, ?> map;

    MapKeySet(Map<K, ?> map) {
        // Calling getClass throws NullPointerException on a null map, so construction fails early.
        map.getClass();
        this.map = map;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        Iterator<? extends Map.Entry<K, ?>> iterator = map.entrySet().iterator();
        return new KeyIterator<K>(iterator);
    }

    @Override
    public boolean remove(Object o) {
        // Checks containsKey first, because map.remove's return value cannot tell a missing key
        // from a null value.
        if (contains(o)) {
            map.remove(o);
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return map.size();
    }
}
