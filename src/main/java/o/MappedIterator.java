/*
 * Iterator adapter in which hasNext and remove go straight to the backing iterator. next passes
 * each backing element through the subclass's transform.
 */
package o;

import java.util.Iterator;

/**
 * Iterator that maps each element of a backing iterator through {@link #transform}.
 */
abstract class MappedIterator implements Iterator {
    final Iterator delegate;
    MappedIterator(Iterator delegate) {
        // Rejecting null here means no later call can reach a null delegate.
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }
    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }
    @Override
    public final Object next() {
        return transform(this.delegate.next());
    }
    @Override
    public final void remove() {
        this.delegate.remove();
    }
    abstract Object transform(Object obj);
}
