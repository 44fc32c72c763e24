/*
 * Implements MapOperations by casting the untyped map and descriptor arguments to FreezableMap and
 * MapEntryDescriptor, so any other type fails with ClassCastException. Mutability lives in the map
 * itself: freeze marks it immutable in place, and merge copies an immutable target before writing
 * to it.
 */
package o;

import java.util.Map;
import java.util.Set;

class MapStateAdapter implements MapOperations {
    MapStateAdapter() {
    }

    @Override // o.MapOperations
    public Map<?, ?> asWritableMap(Object map) {
        return (FreezableMap) map;
    }

    @Override // o.MapOperations
    public MapEntryDescriptor.Metadata<?, ?> getEntryMetadata(Object descriptor) {
        return ((MapEntryDescriptor) descriptor).getMetadata();
    }

    @Override // o.MapOperations
    public Map<?, ?> asMap(Object map) {
        return (FreezableMap) map;
    }

    @Override // o.MapOperations
    public boolean isImmutable(Object map) {
        return !((FreezableMap) map).isMutable();
    }

    @Override // o.MapOperations
    public Object freeze(Object map) {
        ((FreezableMap) map).makeImmutable();
        return map;
    }

    @Override // o.MapOperations
    public Object createMap(Object descriptor) {
        // The descriptor is ignored; a mutable copy of the empty map is returned so that callers
        // never write to the empty map itself.
        return FreezableMap.empty().mutableCopy();
    }

    @Override // o.MapOperations
    public Object merge(Object target, Object source) {
        FreezableMap targetMap = (FreezableMap) target;
        FreezableMap sourceMap = (FreezableMap) source;
        // An empty source returns the target unchanged, even when it is immutable.
        if (!sourceMap.isEmpty()) {
            if (!targetMap.isMutable()) {
                // The returned map may be a different object from target, so callers must use the
                // return value.
                targetMap = targetMap.mutableCopy();
            }
            targetMap.mergeFrom(sourceMap);
        }
        return targetMap;
    }

    @Override // o.MapOperations
    public int computeSize(int i, Object map, Object descriptor) {
        FreezableMap freezableMap = (FreezableMap) map;
        MapEntryDescriptor entryDescriptor = (MapEntryDescriptor) descriptor;
        boolean isEmpty = freezableMap.isEmpty();
        int size = 0;
        if (isEmpty) {
            return 0;
        }
        // Sums computeEntrySize over the entries, passing i through unchanged to each call.
        for (Map.Entry entry : (Set<Map.Entry>) freezableMap.entrySet()) {
            size += entryDescriptor.computeEntrySize(i, entry.getKey(), entry.getValue());
        }
        return size;
    }
}
