/*
 * A Collection view of a map's values. Reads and clear go straight to the map, and iteration wraps
 * the entry-set iterator in EntryValueIterator. remove, removeAll and retainAll first try the
 * AbstractCollection versions and, if those throw UnsupportedOperationException, change the map
 * through its keys instead.
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class MapValuesView<K, V> extends AbstractCollection<V> {
    final Map<K, V> map;

    MapValuesView(Map<K, V> map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<V> iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new EntryValueIterator(it);
    }

    @Override
    public final boolean remove(Object obj) {
        try {
            return super.remove(obj);
        } catch (UnsupportedOperationException e) {
            // The fallback removes only the first entry whose value equals obj; other entries with
            // the same value stay.
            for (Map.Entry entry : this.map.entrySet()) {
                if (EqualityHelper.areEqual(obj, entry.getValue())) {
                    this.map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        collection.getClass();
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            // Keys are gathered first and removed afterwards, so the entry set is not changed
            // while it is being iterated.
            Set hashSet = new HashSet();
            for (Map.Entry entry : this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            // For example, the map {a=1, b=2, c=1} with collection [1] collects keys a and c and
            // leaves {b=2}.
            return this.map.keySet().removeAll(hashSet);
        }
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            Set hashSet = new HashSet();
            for (Map.Entry entry : this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            // For the same map and [1], the keys a and c are kept and b is removed, leaving {a=1,
            // c=1}.
            return this.map.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
