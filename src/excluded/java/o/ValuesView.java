/*
 * Live values collection over a map: size, emptiness, membership and clearing delegate to the map,
 * and iteration turns the entry-set iterator into values. Removals go through the map, so they
 * change it directly.
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class ValuesView extends AbstractCollection<Object> {
    final Map<Object, Object> map;

    ValuesView(Map<Object, Object> map) {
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
    public final Iterator<Object> iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new ValuesIterator(it);
    }

    @Override
    public final boolean remove(Object obj) {
        try {
            // If the inherited removal is unsupported, the first entry whose value matches is
            // removed by key, so only one of several equal values goes.
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            for (Map.Entry entry : this.map.entrySet()) {
                if (Equality.equal(obj, entry.getValue())) {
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
        } catch (UnsupportedOperationException unused) {
            // The fallback collects the keys whose values are in the collection and removes them
            // through the key set; e.g. {a=1, b=2, c=1} with [1] loses a and c.
            Set<Object> hashSet = new HashSet();
            for (Map.Entry entry : this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().removeAll(hashSet);
        }
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Keeps only the keys whose value appears in the collection; with {a=1, b=2} and [2],
            // only b remains.
            Set<Object> hashSet = new HashSet();
            for (Map.Entry entry : this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
