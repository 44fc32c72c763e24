/*
 * Immutable holder of two node references plus a key and a value; nothing here exposes the key or
 * value.
 */
package o;

final class Quadruple<K, V> {
    public final NodeRef first;
    private final K key;
    public final NodeRef second;
    private final V value;

    public Quadruple(NodeRef first, K key, NodeRef second, V value) {
        this.first = first;
        this.key = key;
        this.second = second;
        this.value = value;
    }
}
