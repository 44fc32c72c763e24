/*
 * Provides a Map.Entry view onto one key of a CompactArrayMap. The key is fixed when the entry is
 * created, and the entry remembers the position where that key was stored. When the map has a
 * delegate map, reads and writes go to it by key. Otherwise they go through the array position,
 * which is looked up again whenever it no longer holds the key.
 */
package o;

import java.util.Map;

final class MapEntryView extends AbstractMapEntry {
    private final Object key;
    private int index;
    final CompactArrayMap parent;

    MapEntryView(CompactArrayMap parent, int index) {
        this.parent = parent;
        // The key is captured once, so the entry keeps naming the same key even after the map is
        // rearranged.
        this.key = CompactArrayMap.access$5100(parent, index);
        this.index = index;
    }

    // Looks the key up again when the stored position no longer holds it.
    private final void updateIndex() {
        int index = this.index;
        // The stored position is trusted only while it is in range and still holds an equal key.
        // Otherwise a fresh lookup replaces it, and -1 is treated as absent.
        if (index != -1 && index < this.parent.size()
                && ObjectEquality.areEqual(this.key, CompactArrayMap.access$5100(this.parent, this.index))) {
            return;
        }
        this.index = CompactArrayMap.access$7100(this.parent, this.key);
    }

    @Override
    public final Object getValue() {
        // A non-null delegate map takes precedence over the array storage.
        Map map = this.parent.getDelegateMap();
        if (map != null) {
            return map.get(this.key);
        }
        this.updateIndex();
        int index = this.index;
        if (index == -1) {
            return null;
        }
        return CompactArrayMap.access$6900(this.parent, index);
    }

    @Override
    public final Object setValue(Object newValue) {
        Map map = this.parent.getDelegateMap();
        if (map != null) {
            return map.put(this.key, newValue);
        }
        this.updateIndex();
        int index = this.index;
        // When the key is no longer present, the value is inserted again under it, and null is
        // returned as the previous value.
        if (index == -1) {
            this.parent.put(this.key, newValue);
            return null;
        }
        Object old = CompactArrayMap.access$6900(this.parent, index);
        CompactArrayMap.access$5900(this.parent, this.index, newValue);
        return old;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
