/*
 * Looks up a map value while telling an absent key apart from a key that is present but mapped to
 * null.
 */
package o;

import java.util.Map;
import java.util.NoSuchElementException;

class JsonReaderInternalAccess {
    /**
     * ImplicitDefaultMap instances answer through their own default lookup. For other maps, a null
     * from get is returned only if the key is actually present, and an absent key throws
     * NoSuchElementException.
     */
    public static final <K, V> V getValueOrThrow(Map<K, ? extends V> map, K key) {
        ParameterChecks.checkNotNullParameter(map, "<this>");
        if (map instanceof ImplicitDefaultMap) {
            return (V) ((ImplicitDefaultMap) map).getOrImplicitDefault(key);
        }
        V v = map.get(key);
        if (v != null) {
            return v;
        }
        if (!map.containsKey(key)) {
            throw new NoSuchElementException("Key " + ((Object) key) + " is missing in the map.");
        }
        return v;
    }

    public JsonReaderInternalAccess() {}
}
