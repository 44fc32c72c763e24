/*
 * Array-backed map that memoizes its hash code: each mutating override here zeroes the cache
 * before delegating, and hashCode recomputes the value when it finds 0.
 */
package o;

public final class ActivityRecognitionResult<K, V> extends ArrayBackedMap<K, V> {
    // Cached hash code; reset to 0 on every change of the map.
    private int cachedHashCode;

    @Override // o.ArrayBackedMap
    public void clear() {
        this.cachedHashCode = 0;
        super.clear();
    }

    @Override // o.ArrayBackedMap
    public V setValueAt(int i, V v) {
        this.cachedHashCode = 0;
        return super.setValueAt(i, v);
    }

    @Override // o.ArrayBackedMap
    public V put(K k, V v) {
        this.cachedHashCode = 0;
        return super.put(k, v);
    }

    @Override // o.ArrayBackedMap
    public void putAll(SimpleArrayBackedMap<? extends K, ? extends V> map) {
        this.cachedHashCode = 0;
        super.putAll(map);
    }

    @Override // o.ArrayBackedMap
    public V removeAt(int i) {
        this.cachedHashCode = 0;
        return super.removeAt(i);
    }

    @Override // o.ArrayBackedMap
    public int hashCode() {
        // Zero means not yet computed, so a map whose real hash is 0 is recomputed on every call.
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = super.hashCode();
        }
        return this.cachedHashCode;
    }
}
