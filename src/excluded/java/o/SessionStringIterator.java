/*
 * Read-only iterator over the names collection of the SessionHolder passed at construction.
 * hasNext and next delegate to that collection's iterator, and remove always throws
 * UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

final class SessionStringIterator implements Iterator {
    private Iterator<String> iterator;
    private final SessionHolder session;

    SessionStringIterator(SessionHolder sessionHolder) {
        this.session = sessionHolder;
        this.iterator = sessionHolder.names.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }
}
