/*
 * Base for multimaps that store each key's values in a collection held in backingMap. totalSize
 * tracks the number of values across all keys. put creates a collection with createCollection the
 * first time a key is seen, and stores it only after the value has been added. Removal and clear
 * keep totalSize in step. Wrapped lists pick a RandomAccess variant when the backing list supports
 * it.
 */
package o;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

abstract class CollectionMultimap extends AbstractMultimapBase implements Serializable {
    transient Map backingMap;
    transient int totalSize;

    abstract Collection createCollection();

    /**
     * The map must start empty so that totalSize, which starts at 0, matches its contents.
     */
    protected CollectionMultimap(Map map) {
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.backingMap = map;
    }

    /**
     * If the map throws ClassCastException or NullPointerException for the key, it is treated as
     * absent. Example: a key holding 3 values with totalSize 10 leaves totalSize at 7.
     */
    static void removeValuesForKey(CollectionMultimap multimap, Object key) {
        Map map = multimap.backingMap;
        Object removed = null;
        try {
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            // keys the map cannot hold are treated as absent
        }
        Collection collection = (Collection) removed;
        if (collection != null) {
            int count = collection.size();
            // The detached collection is emptied as well, so any reference still held to it sees
            // no values.
            collection.clear();
            multimap.totalSize -= count;
        }
    }

    /**
     * Each value collection is emptied before the map is cleared, then the count is reset to 0.
     */
    public final void clear() {
        for (Collection clear : (Collection<Collection>) this.backingMap.values()) {
            clear.clear();
        }
        this.backingMap.clear();
        this.totalSize = 0;
    }

    @Override
    final Set createKeySet() {
        return new KeySet(this, this.backingMap);
    }

    @Override
    final Map asMap() {
        return new AsMap(this, this.backingMap);
    }

    Collection wrapCollection(Object obj, Collection collection) {
        throw null;
    }

    final List wrapList(Object obj, List list, WrapperCallback wrapperCallback) {
        return list instanceof RandomAccess ? new RandomAccessWrappedList(this, obj, list, wrapperCallback) : new WrappedList(this, obj, list, wrapperCallback);
    }

    @Override
    public final boolean put(Object obj, Object obj2) {
        // Returns false and leaves totalSize unchanged when an existing collection rejects the
        // value, for example a duplicate in a set.
        Collection collection = (Collection) this.backingMap.get(obj);
        if (collection == null) {
            Collection createCollection = createCollection();
            if (createCollection.add(obj2)) {
                this.totalSize++;
                this.backingMap.put(obj, createCollection);
                return true;
            }
            // A freshly created collection must accept its first value; otherwise a key would be
            // stored with an empty collection.
            throw new AssertionError("New Collection violated the Collection spec");
        } else if (!collection.add(obj2)) {
            return false;
        } else {
            this.totalSize++;
            return true;
        }
    }

    /**
     * For an absent key, a new empty collection is wrapped but not put into backingMap.
     */
    public final Collection get(Object obj) {
        Collection collection = (Collection) this.backingMap.get(obj);
        if (collection == null) {
            collection = createCollection();
        }
        return wrapCollection(obj, collection);
    }
}
