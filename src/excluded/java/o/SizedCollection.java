/*
 * Collection base whose final size method always returns computeSize, so subclasses supply the
 * count there instead.
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, Sized {
    public abstract int computeSize();

    @Override // java.util.AbstractCollection
    public final int size() {
        return computeSize();
    }

    protected SizedCollection() {
    }
}
