/*
 * Base for iterators without removal: remove is final and always throws
 * UnsupportedOperationException, so subclasses supply only hasNext and next.
 */
package o;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyIterator() {
    }
}
