/*
 * Wraps an iterator over map entries and passes hasNext and remove straight through to it.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class EntryIterator<K> implements Iterator {
    private Iterator<Map.Entry<K, Object>> delegate;

    public EntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
        delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry<K, Object> entry = delegate.next();
        // entries holding a LazyValue are handed out wrapped
        if (entry.getValue() instanceof LazyValue) {
            return new LazyEntry<>(entry);
        }
        return entry;
    }

    @Override
    public final void remove() {
        // Removes through the underlying iterator, so it also applies to an entry that was handed
        // out wrapped.
        delegate.remove();
    }

}
