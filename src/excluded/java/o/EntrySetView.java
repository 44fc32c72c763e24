/*
 * A Set view of a map's entries, where subclasses supply the map through backingMap(). Size,
 * emptiness and clear go straight to that map. Removals are done by removing keys through the
 * DelegatingMap's keySource, so they write through to the map.
 */
package o;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

abstract class EntrySetView<K, V> extends AbstractSetView {
    abstract Map<K, V> backingMap();

    @Override
    public final void clear() {
        backingMap().clear();
    }

    @Override
    public boolean contains(Object obj) {
        // An entry matches only if its key maps to an equal value in the backing map.
        boolean found = false;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = MapHelper.safeGet(backingMap(), key);
            if (EqualityHelper.areEqual(value, entry.getValue())) {
                // A null lookup result can mean either "absent" or "mapped to null", so the key
                // must also be present.
                if (value != null) {
                    found = true;
                } else if (MapHelper.safeContainsKey(((DelegatingMap) backingMap()).delegate, key)) {
                    // a null value only matches when the key is actually present
                    return true;
                }
            }
        }
        return found;
    }

    @Override
    public final boolean isEmpty() {
        return backingMap().isEmpty();
    }

    @Override
    public boolean remove(Object obj) {
        // Entries that are not contained are refused up front, so a key mapped to a different
        // value is never removed.
        if (!contains(obj) || !(obj instanceof Map.Entry)) {
            return false;
        }
        return ((DelegatingMap) backingMap()).keySource.keys().remove(((Map.Entry) obj).getKey());
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        // getClass() throws NullPointerException for a null collection before any work is done.
        collection.getClass();
        try {
            return SetHelper.removeAllImpl(this, (Collection) collection);
        } catch (UnsupportedOperationException e) {
            return SetHelper.removeAllByIterator(this, collection.iterator());
        }
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        collection.getClass();
        try {
            // When the superclass path is unsupported, the fallback turns matching entries into
            // their keys and retains those keys.
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            int size = collection.size();
            // capacity large enough to hold every key without rehashing
            if (size < 3) {
                ArgumentChecks.checkNonNegative(size, "expectedSize");
                size++;
            } else if (size < 1073741824) {
                // For example, 10 entries give 10 / 0.75 + 1 = 14.33, cast to 14; 2 entries take
                // the branch above and give 3.
                size = (int) (size / 0.75F + 1.0F);
            } else {
                size = Integer.MAX_VALUE;
            }
            Set keys = new HashSet(size);
            for (Object next : collection) {
                if (contains(next) && (next instanceof Map.Entry)) {
                    keys.add(((Map.Entry) next).getKey());
                }
            }
            // Only keys of entries this view contains survive; every other mapping is removed from
            // the map.
            return ((DelegatingMap) backingMap()).keySource.keys().retainAll(keys);
        }
    }

    @Override
    public final int size() {
        return backingMap().size();
    }
}
