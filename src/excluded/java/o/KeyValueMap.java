/*
 * Gives BaseKeyValueMap the java.util.Map views, with keys and values interleaved in mArray: entry
 * i's key sits at 2i and its value at 2i+1. entrySet, keySet and values all come from one
 * MapCollections built on first use. Its callbacks read this map's size and array and send puts,
 * value sets, removals and clears back to this map.
 */
package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class KeyValueMap<K, V> extends BaseKeyValueMap<K, V> implements Map<K, V> {
    /**
     * Built lazily by getCollections and then reused by all three views.
     */
    MapCollections<K, V> collections;

    public KeyValueMap() {
    }

    public KeyValueMap(int i) {
        super(i);
    }

    public KeyValueMap(BaseKeyValueMap baseKeyValueMap) {
        super(baseKeyValueMap);
    }

    private MapCollections<K, V> getCollections() {
        if (this.collections == null) {
            this.collections = new MapCollections<K, V>() {
                @Override // o.MapCollections
                protected int colGetSize() {
                    return KeyValueMap.this.mSize;
                }

                @Override // o.MapCollections
                protected Object colGetEntry(int i, int offset) {
                    // Example: entry 3 with offset 0 reads mArray[6]; with offset 1 it reads
                    // mArray[7].
                    return KeyValueMap.this.mArray[(i << 1) + offset];
                }

                @Override // o.MapCollections
                protected int colIndexOfKey(Object key) {
                    return KeyValueMap.this.indexOfKey(key);
                }

                @Override // o.MapCollections
                protected int colIndexOfValue(Object value) {
                    return KeyValueMap.this.indexOfValue(value);
                }

                @Override // o.MapCollections
                protected Map<K, V> colGetMap() {
                    return KeyValueMap.this;
                }

                @Override // o.MapCollections
                protected void colPut(K k, V v) {
                    KeyValueMap.this.put(k, v);
                }

                @Override // o.MapCollections
                protected V colSetValue(int i, V v) {
                    return KeyValueMap.this.setValueAt(i, v);
                }

                @Override // o.MapCollections
                protected void colRemoveAt(int i) {
                    KeyValueMap.this.removeAt(i);
                }

                @Override // o.MapCollections
                protected void colClear() {
                    KeyValueMap.this.clear();
                }
            };
        }
        return this.collections;
    }

    @Override // java.util.Map
    public void putAll(Map<? extends K, ? extends V> map) {
        // Grows once to the combined size before inserting. Keys already present are overwritten,
        // so the reserved room can exceed what is used.
        ensureCapacity(this.mSize + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public boolean containsAll(Collection<?> collection) {
        // Delegates to the MapCollections helper with this map as the target.
        return MapCollections.containsAllHelper(this, collection);
    }

    @Override // java.util.Map
    public Set<Map.Entry<K, V>> entrySet() {
        return getCollections().getEntrySet();
    }

    @Override // java.util.Map
    public Set<K> keySet() {
        return getCollections().getKeySet();
    }

    @Override // java.util.Map
    public Collection<V> values() {
        return getCollections().getValues();
    }
}
