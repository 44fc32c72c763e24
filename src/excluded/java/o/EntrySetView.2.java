/*
 * Entry-set view whose size, emptiness and clearing go straight to the backing map, while
 * membership compares an entry with the map's current value for its key. Removal and bulk
 * retention become key operations on the wrapper's parent key set, so changes write through to the
 * map.
 */
package o;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

abstract class EntrySetView extends BaseSet {
    abstract Map backingMap();

    EntrySetView() {
    }

    @Override
    public final void clear() {
        backingMap().clear();
    }

    @Override
    public boolean contains(Object obj) {
        boolean z = false;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            // An entry with a null value matches only if the key is really present in the source,
            // since a missing key also yields null; e.g. (k, null) with k absent gives false.
            Object mappedValue = MapHelper.safeGet(backingMap(), key);
            if (Equality.equal(mappedValue, entry.getValue())) {
                if (mappedValue != null) {
                    z = true;
                } else if (MapHelper.safeContainsKey(((MapWrapper) backingMap()).source, key)) {
                    return true;
                }
            }
        }
        return z;
    }

    @Override
    public final boolean isEmpty() {
        return backingMap().isEmpty();
    }

    @Override
    public boolean remove(Object obj) {
        if (!contains(obj)) {
            return false;
        }
        if (obj instanceof Map.Entry) {
            return ((MapWrapper) backingMap()).parent.keys().remove(((Map.Entry) obj).getKey());
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        // Throws NullPointerException up front for a null collection, before either path runs.
        collection.getClass();
        try {
            return SetHelper.removeAllFromCollection(this, collection);
        } catch (UnsupportedOperationException unused) {
            return SetHelper.removeAllFromIterator(this, collection.iterator());
        }
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Sizes the key set so it should not need to rehash: 2 elements give capacity 3, 6
            // give 6 / 0.75 + 1 = 9, and very large sizes are capped at Integer.MAX_VALUE.
            int size = collection.size();
            int i;
            if (size < 3) {
                Checks.checkNonNegative(size, "expectedSize");
                i = size + 1;
            } else if (size < 1073741824) {
                i = (int) ((((float) size) / 0.75f) + 1.0f);
            } else {
                i = Integer.MAX_VALUE;
            }
            Set hashSet = new HashSet(i);
            for (Object next : collection) {
                // Only entries present in this view contribute their keys, and the parent key set
                // then keeps just those keys.
                if (contains(next) && (next instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) next).getKey());
                }
            }
            return ((MapWrapper) backingMap()).parent.keys().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return backingMap().size();
    }
}
