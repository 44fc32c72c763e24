/*
 * Map that is also ByteBufferSerializable and adds a getOrNull lookup.
 */
package o;

import java.util.Map;

interface TypedMap<K, V> extends Map<K, V>, ByteBufferSerializable {
    V getOrNull(K key);
}
