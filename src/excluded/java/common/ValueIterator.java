/*
 * Yields CompactMap values by position, reading each through owner.valueAt for the index
 * IndexedIterator supplies.
 */
package common;

final class ValueIterator extends IndexedIterator {
    final CompactMap owner;
    ValueIterator(CompactMap owner) {
        super(owner, null);
        this.owner = owner;
    }

    @Override
    final Object elementAt(int i) { return owner.valueAt(i); }
}
