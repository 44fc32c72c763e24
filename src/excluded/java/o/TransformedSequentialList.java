/*
 * A sequential List view that transforms the elements of an underlying list.
 * AbstractSequentialList builds get and the other element access on listIterator, which wraps the
 * underlying list's iterator, so every element read goes through that wrapper.
 */
package o;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

final class TransformedSequentialList<E, F> extends AbstractSequentialList<F> implements Serializable {
    final List<E> list;
    final Transformer transformer;

    TransformedSequentialList(List<E> list, Transformer transformer) {
        // The getClass() calls throw NullPointerException at construction for a null list or
        // transformer.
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
    public final ListIterator<F> listIterator(int index) {
        return new TransformedSequentialListIterator(this, this.list.listIterator(index));
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
