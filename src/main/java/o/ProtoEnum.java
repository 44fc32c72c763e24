/*
 * Wraps an iterator and passes each element through an abstract transform, while hasNext and
 * remove go straight to the wrapped iterator.
 */
package o;

import java.util.Iterator;

abstract class ProtoEnum implements Iterator {
    final Iterator delegate;

    ProtoEnum(Iterator delegate) {
        // Calling getClass throws NullPointerException for a null delegate, so construction fails
        // at once.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }

    abstract Object transform(Object element);
}
