/*
 * Base list type in which subclasses supply removeAt and count; the final remove(int) and size()
 * forward to them, so code that uses the standard List interface reaches the subclass logic.
 */
package o;

import java.util.AbstractList;

public abstract class ListWrapperBase<E> extends AbstractList<E> implements java.util.List<E>, MutableListMarker {
    protected ListWrapperBase() {
    }

    public abstract E removeAt(int i);

    public abstract int count();

    @Override
    public final E remove(final int index) {
        return this.removeAt(index);
    }

    @Override
    public final int size() {
        return this.count();
    }
}
