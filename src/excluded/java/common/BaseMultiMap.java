/*
 * Supplies lazily built, cached views for MultiMap implementations: entries and asMap each call
 * their abstract factory once and then reuse the result. equals, hashCode and toString all go
 * through the asMap view, so two MultiMaps are equal when their map views are equal. The caches
 * are transient, so they are rebuilt on first use after deserialization.
 */
package common;

import java.util.Map;
import java.util.Set;

abstract class BaseMultiMap implements MultiMap {
    private transient Set cachedEntries;
    private transient Map cachedMap;

    BaseMultiMap() {
    }

    @Override
    public final Set entries() {
        // The read into a local means the field is read once per call; if two threads race, each
        // may build its own set, and the last write wins.
        Set entrySet = this.cachedEntries;
        if (entrySet == null) {
            entrySet = this.createEntries();
            this.cachedEntries = entrySet;
        }

        return entrySet;
    }

    abstract Set createEntries();

    @Override
    public final Map asMap() {
        Map map = this.cachedMap;
        if (map == null) {
            map = this.createAsMap();
            this.cachedMap = map;
        }

        return map;
    }

    abstract Map createAsMap();

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof MultiMap)) {
            return false;
        } else {
            MultiMap other = (MultiMap)object;
            return this.asMap().equals(other.asMap());
        }
    }

    @Override
    public final int hashCode() {
        return this.asMap().hashCode();
    }

    @Override
    public final String toString() {
        // The cast requires createAsMap to return a WrappedMap; the text comes from its delegate
        // map.
        return ((WrappedMap)this.asMap()).delegate.toString();
    }

    @Override
    public boolean put(Object key, Object value) {
        throw null;
    }
}
