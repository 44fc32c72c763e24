/*
 * Base for a multimap that keeps each key's values in a Collection stored in a backing map.
 * totalSize counts all values across those collections. put creates a key's collection on its
 * first value. removeValuesOf and clear both empty collections before unmapping them and adjust
 * totalSize. Subclasses supply createCollection, and the map view, key set and list wrappers are
 * all built over this same map.
 */
package o;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

abstract class RemoveRepeatsStrategy extends BaseMultimap implements Serializable {
    transient Map map;
    transient int totalSize;
    
    protected RemoveRepeatsStrategy(Map map) {
        // The map must start empty so that totalSize, which starts at 0, matches its contents. A
        // non-empty map throws IllegalArgumentException.
        if (map.isEmpty()) {
            this.map = map;
            return;
        }
        throw new IllegalArgumentException();
    }

    // Removes the key's collection, empties it and keeps the total size in step.
    static void removeValuesOf(RemoveRepeatsStrategy strategy, Object key) {
        Object removed = null;
        try {
            removed = strategy.map.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            // the map does not accept this key, so it holds nothing for it
        }
        Collection collection = (Collection) removed;
        if (collection != null) {
            // The size must be read before clear(); reading it after would subtract zero and leave
            // totalSize too high.
            int size = collection.size();
            collection.clear();
            strategy.totalSize -= size;
        }
    }
    
    @Override
    final Map createAsMap() {
        return new SettingsV3JsonTransform(this, this.map);
    }
    
    public final Collection getCollection(Object obj) {
        Collection collection = (Collection) this.map.get(obj);
        if (collection == null) {
            // For an absent key, a fresh empty collection is wrapped but not stored in the map
            // here.
            collection = createCollection();
        }
        return wrapCollection(obj, collection);
    }
    
    Collection wrapCollection(Object obj, Collection collection) {
        throw null;
    }
    
    abstract Collection createCollection();
    
    public final void clear() {
        // Each value collection is emptied, not just dropped, before the map is cleared and the
        // count reset to 0.
        for (Collection collection : (Collection<Collection>) this.map.values()) {
            collection.clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }
    
    @Override
    public final boolean put(Object obj, Object obj2) {
        Collection collection = (Collection) this.map.get(obj);
        if (collection == null) {
            Collection createCollection = createCollection();
            // A brand-new collection must accept its first value. Only after that is it mapped, so
            // put never leaves a key mapped to an empty collection.
            if (createCollection.add(obj2)) {
                this.totalSize++;
                this.map.put(obj, createCollection);
                return true;
            }
            throw new AssertionError("New Collection violated the Collection spec");
        } else if (!collection.add(obj2)) {
            return false;
        } else {
            this.totalSize++;
            return true;
        }
    }
    
    final java.util.List wrapList(Object key, java.util.List list, CollectionView ancestor) {
        // RandomAccess lists get a wrapper that keeps that marker; all other lists get
        // MiddleOutStrategy.
        if (list instanceof RandomAccess) {
            return new RandomAccessWrappedList(this, key, list, ancestor);
        }
        return new MiddleOutStrategy(this, key, list, ancestor);
    }
    
    @Override
    final Set createKeySet() {
        return new KeySetView(this, this.map);
    }
}
