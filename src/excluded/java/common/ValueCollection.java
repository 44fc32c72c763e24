/*
 * Live view of a CompactMap's values. size and clear go straight to the map. Iteration uses the
 * map's delegate map when there is one, and otherwise walks entries by index through
 * ValueIterator.
 */
package common;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

final class ValueCollection extends AbstractCollection {
    final CompactMap owner;
    ValueCollection(CompactMap owner) { this.owner = owner; }
    @Override
    public final int size() { return owner.size(); }
    @Override
    public final void clear() { owner.clear(); }
    @Override
    public final Iterator iterator() {
        CompactMap owner = this.owner;
        Map map = owner.delegateMap();
        return map != null ? map.values().iterator() : new ValueIterator(owner);
    }
}
