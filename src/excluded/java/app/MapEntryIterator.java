/*
 * Iterates the entries of a multimap's backing map, handing out each key paired with a wrapped
 * view of its value collection. Removal keeps the multimap's total value count in step.
 */
package app;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class MapEntryIterator implements Iterator {
    final Iterator entryIterator;
    Collection currentValues;

    MapEntryIterator(MultimapAsMap outer) {
        this.owner = outer;
        this.entryIterator = this.owner.submap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry<Object, Collection<Object>> entry = (Map.Entry<Object, Collection<Object>>) this.entryIterator.next();
        // Keeps the raw collection so that remove can read its size and empty it.
        this.currentValues = (Collection) entry.getValue();
        MultimapAsMap outer = this.owner;
        Object key  = entry.getKey();
        Collection wrappedColl = outer.multimap.wrapCollection(key, (Collection) entry.getValue());
        return new KeyValueEntry(key, wrappedColl);
    }

    @Override
    public final void remove() {
        StateChecks.checkState(this.currentValues != null, "no calls to next() since the last call to remove()");
        this.entryIterator.remove();
        // Example: removing a key that holds 3 values when totalSize is 10 leaves 7.
        this.owner.multimap.totalSize -= this.currentValues.size();
        this.currentValues.clear();
        // Nulling this makes a second remove without an intervening next fail the state check.
        this.currentValues = null;
    }
    final MultimapAsMap owner;
}
