/*
 * Turns an iterator factory into an Iterable of Element values; each iterator() call invokes the
 * factory again and wraps the iterator it returns in an ItemIterator.
 */
package o;

import java.util.Iterator;

public final class IterableWrapper<T> implements Iterable<Element<? extends T>>, MappedMarker {
    private final IteratorFactory<Iterator<T>> iteratorFactory;

    public IterableWrapper(IteratorFactory<? extends Iterator<? extends T>> iteratorFactory) {
        super();
        this.iteratorFactory = (IteratorFactory)iteratorFactory;
    }

    @Override
    public Iterator<Element<? extends T>> iterator() {
        return (Iterator)(new ItemIterator((Iterator)this.iteratorFactory.invoke()));
    }
}
