/*
 * Iterator base where next delegates to nextItem and remove always throws
 * UnsupportedOperationException.
 */
package o;

abstract class ReadOnlyIterator
implements ItemIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return this.nextItem();
    }
}
