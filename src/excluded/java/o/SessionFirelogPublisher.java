/*
 * Abstract ConcurrentMap decorator: subclasses supply delegate(), and each ConcurrentMap operation
 * here forwards unchanged to it. Both ForwardingMap hooks return that same map.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public abstract class SessionFirelogPublisher<K, V> extends ForwardingMap<K, V> implements ConcurrentMap<K, V> {
    protected abstract ConcurrentMap<K, V> delegate();

    protected SessionFirelogPublisher() {
    }

    @Override // o.ForwardingMap
    protected Object delegateObject() {
        // Declaring delegate() as a ConcurrentMap lets the atomic operations below forward without
        // casts.
        return delegate();
    }

    @Override // o.ForwardingMap
    protected Map delegateMap() {
        return delegate();
    }

    @Override // java.util.concurrent.ConcurrentMap
    public V putIfAbsent(K k, V v) {
        // The atomicity of putIfAbsent, remove and replace comes from the delegate alone, since
        // this class adds no locking.
        return delegate().putIfAbsent(k, v);
    }

    @Override // java.util.concurrent.ConcurrentMap
    public boolean remove(Object obj, Object obj2) {
        return delegate().remove(obj, obj2);
    }

    @Override // java.util.concurrent.ConcurrentMap
    public V replace(K k, V v) {
        return delegate().replace(k, v);
    }

    @Override // java.util.concurrent.ConcurrentMap
    public boolean replace(K k, V v, V v2) {
        return delegate().replace(k, v, v2);
    }
}
