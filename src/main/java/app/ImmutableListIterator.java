/*
 * Base ListIterator whose add and set are final and always throw UnsupportedOperationException, so
 * no subclass can re-enable them.
 */
package app;

import core.ReadOnlyIterator;

import java.util.ListIterator;

public abstract class ImmutableListIterator extends ReadOnlyIterator implements ListIterator {
    @Override
    @Deprecated
    public final void add(Object obj){
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj){
        throw new UnsupportedOperationException();
    }

    protected ImmutableListIterator() {}
}
