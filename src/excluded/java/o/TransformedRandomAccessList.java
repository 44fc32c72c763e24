/*
 * A random-access List view that runs each element of an underlying list through a Transformer
 * when it is read. Size, clear and removals go straight to the underlying list. Iteration uses a
 * list iterator that wraps the underlying list's iterator.
 */
package o;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

final class TransformedRandomAccessList<F, T> extends AbstractList<T> implements RandomAccess, Serializable {
    final List<F> list;
    final Transformer transformer;

    TransformedRandomAccessList(List<F> list, Transformer transformer) {
        // Both getClass() calls throw NullPointerException at construction if either argument is
        // null.
        list.getClass();
        this.list = list;
        transformer.getClass();
        this.transformer = transformer;
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final T get(int index) {
        // Nothing is cached, so each get calls the transformer again and may return a new object
        // each time.
        return (T) this.transformer.transform(this.list.get(index));
    }

    @Override
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public final Iterator<T> iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator<T> listIterator(int index) {
        return new TransformedRandomAccessListIterator(this, this.list.listIterator(index));
    }

    @Override
    public final T remove(int index) {
        // The element is removed from the underlying list, and its transformed form is returned.
        return (T) this.transformer.transform(this.list.remove(index));
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
