/*
 * Thread-safe cache that calls compute once per key and then returns the stored value.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public abstract class Memoizer<K, V> {
    private final Map cache = new HashMap();

    protected abstract V compute(K key);

    public V get(K key) {
        synchronized (this.cache) {
            // Uses containsKey, so a computed null is cached too; compute runs under the lock and
            // blocks other lookups meanwhile.
            if (this.cache.containsKey(key)) {
                return (V) this.cache.get(key);
            }
            V newValue = compute(key);
            this.cache.put(key, newValue);
            return newValue;
        }
    }
}
