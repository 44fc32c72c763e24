/*
 * Caches compiled regular expressions by source string in a bounded least-recently-used map, so
 * repeated lookups skip recompiling.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class CrashlyticsSettingsFetcher {
    private LruCache<String, Pattern> cache;

    static class LruCache<K, V> {
        private int maxSize;
        private LinkedHashMap<K, V> map;

        public LruCache(int maxSize) {
            this.maxSize = maxSize;
            // Access order (true) makes a get count as use. An initial capacity of maxSize*4/3+1 avoids
            // a rehash at load factor 0.75; for example, 100 gives 134.
            this.map = new LinkedHashMap<K, V>((maxSize * 4) / 3 + 1, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<K, V> entry) {
                    // Runs after each insert and drops the least recently used entry once size
                    // passes maxSize; with maxSize 2, a third key evicts the one touched longest
                    // ago.
                    return size() > LruCache.this.maxSize;
                }
            };
        }

        public V get(K k) {
            V v;
            // Locked even for reads, since an access-ordered map reorders its entries on every
            // get.
            synchronized (this) {
                v = this.map.get(k);
            }
            return v;
        }

        public void put(K k, V v) {
            synchronized (this) {
                this.map.put(k, v);
            }
        }
    }

    public CrashlyticsSettingsFetcher(int i) {
        this.cache = new LruCache<>(i);
    }

    public Pattern getPattern(String str) {
        Pattern pattern = this.cache.get(str);
        if (pattern != null) {
            return pattern;
        }
        // Compiles outside the lock, so concurrent misses may compile the same string twice and
        // the later put wins; invalid syntax throws and caches nothing.
        Pattern compile = Pattern.compile(str);
        this.cache.put(str, compile);
        return compile;
    }
}
