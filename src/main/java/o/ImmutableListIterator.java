/*
 * List iterator base whose add and set always throw UnsupportedOperationException; both are final,
 * so subclasses supply only the reading and moving methods.
 */
package o;

import java.util.ListIterator;

public abstract class ImmutableListIterator extends ReadOnlyIterator implements ListIterator {
    @Override
    @Deprecated
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    protected ImmutableListIterator() {
    }
}
