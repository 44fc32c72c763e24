/*
 * Iterates the keys of a multimap's map from key to value collection. It remembers the entry last
 * returned so that remove can drop the key together with all its values.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class MapEntryIterator implements Iterator {
    final Iterator delegate;
    final KeySetView owner;
    Map.Entry currentEntry;

    MapEntryIterator(KeySetView owner, Iterator iterator) {
        this.owner = owner;
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        this.currentEntry = entry;
        return entry.getKey();
    }

    @Override
    public final void remove() {
        // Only one remove is allowed per call to next, and clearing currentEntry at the end
        // enforces this.
        StateChecks.checkState(this.currentEntry != null, "no calls to next() since the last call to remove()");
        Collection collection = (Collection) this.currentEntry.getValue();
        this.delegate.remove();
        // The size is read before clear, so a key holding 3 values lowers totalSize by 3. Clearing
        // first would subtract 0.
        this.owner.multimap.totalSize -= collection.size();
        collection.clear();
        this.currentEntry = null;
    }
}
