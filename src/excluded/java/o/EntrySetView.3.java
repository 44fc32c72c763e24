/*
 * Presents the entries of a SortedArrayMap as a Set and delegates every operation to that map, so
 * changes made through either are visible in both. An entry counts as a member when its key maps
 * to an equal value, and iteration is handed to EntryIterator.
 */
package o;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class EntrySetView extends AbstractSet {
    final SortedArrayMap map;

    EntrySetView(SortedArrayMap sortedArrayMap, AccessMarker marker) {
        this.map = sortedArrayMap;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Adding an entry already present with an equal value changes nothing. A different value
        // for an existing key is passed to putEntry.
        if (contains(entry)) {
            return false;
        }
        this.map.putEntry((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // A null value also matches an absent key, since get then returns null.
        return obj2 == value || (obj2 != null && obj2.equals(value));
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map, null);
    }
}
