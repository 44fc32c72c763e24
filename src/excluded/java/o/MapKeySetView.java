/*
 * A Set view of a map's keys, where every read and write goes straight to the map. Iteration walks
 * the map's entry set and wraps it in EntryKeyIterator.
 */
package o;

import java.util.Iterator;
import java.util.Map;

class MapKeySetView<K, V> extends AbstractSetView {
    final Map<K, V> map;

    MapKeySetView(Map<K, V> map) {
        // Throws NullPointerException at construction if the map is null.
        map.getClass();
        this.map = map;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new EntryKeyIterator(it);
    }

    @Override
    public boolean remove(Object obj) {
        // The presence check is what makes the return value exact, since map.remove alone returns
        // null both for a missing key and for a key mapped to null.
        if (!contains(obj)) {
            return false;
        }
        this.map.remove(obj);
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
