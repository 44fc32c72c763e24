/*
 * Gathers static helpers for sizing hash maps, building single-entry immutable maps and creating
 * maps that are backed by BuildableMap.
 */
package app;

import java.util.Collections;
import java.util.Map;

public class MapBuilders extends MapFunctions
{
    /**
     * Sizes a hash map so expectedSize entries fit under a 0.75 load factor. For example, 2 gives
     * 3, and 12 gives (int)(12 / 0.75 + 1) = 17. From 1073741824 up the result is
     * Integer.MAX_VALUE, and negative input is returned unchanged.
     */
    public static final int mapCapacity(final int expectedSize) {
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                return expectedSize + 1;
            }
            if (expectedSize < 1073741824) {
                return (int)(expectedSize / 0.75f + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
        else {
            return expectedSize;
        }
    }
    
    /**
     * Copies only the entry the iterator yields first. An empty map makes next() throw
     * NoSuchElementException, and the returned singleton map cannot be modified.
     */
    public static final <K, V> Map<K, V> toSingletonMap(final Map<? extends K, ? extends V> map) {
        final Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
        final K key = entry.getKey();
        final V value = entry.getValue();
        final Map<Object, Object> singletonMap = Collections.singletonMap(key, value);
        return (Map<K, V>)singletonMap;
    }
    
    public static final <K, V> Map<K, V> mapOf(final ValuePair<? extends K, ? extends V> pair) {
        final Map<Object, Object> singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        return (Map<K, V>)singletonMap;
    }
    
    /**
     * Works only on a map from createMapBuilder; any other Map fails the cast with
     * ClassCastException.
     */
    public static final <K, V> Map<K, V> build(final Map<K, V> builder) {
        return ((BuildableMap<K, V>)builder).build();
    }
    
    public static final <K, V> Map<K, V> createMapBuilder() {
        return (Map<K, V>)new BuildableMap();
    }
    
    public static final <K, V> Map<K, V> createMapBuilder(final int capacity) {
        return (Map<K, V>)new BuildableMap(capacity);
    }
}
