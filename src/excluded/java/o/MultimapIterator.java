/*
 * Iterates over the keys of a map-backed multimap by walking its entry iterator. Removing a key
 * also empties that key's value collection and lowers the owner's running total of values by the
 * same amount.
 */
package o;

import com.google.common.base.Preconditions;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class MultimapIterator<K, V> implements Iterator<K>
{
    final MapBackedMultimap<K, V> owner;
    final Iterator<Map.Entry<K, Collection<V>>> delegate;
    /**
     * Entry last returned by next; remove clears it, so a second remove without another next fails
     * the state check.
     */
    Map.Entry<K, Collection<V>> entry;

    @Override
    public final boolean hasNext()
    {
        return this.delegate.hasNext();
    }

    @Override
    public final K next()
    {
        this.entry = this.delegate.next();
        return this.entry.getKey();
    }

    @Override
    public final void remove()
    {
        Preconditions.checkState(this.entry != null,
                "no calls to next() since the last call to remove()");
        Collection<V> collection = this.entry.getValue();
        this.delegate.remove();
        // The size is read before clear empties the collection; reading it afterwards would
        // subtract zero.
        this.owner.multimap.totalSize -= collection.size();
        collection.clear();
        this.entry = null;
    }

    MultimapIterator(MapBackedMultimap<K, V> owner,
                               Iterator<Map.Entry<K, Collection<V>>> delegate)
    {
        this.owner = owner;
        this.delegate = delegate;
    }
}
