/*
 * Abstract set whose size() is final and always delegates to getSize(), which subclasses
 * implement.
 */
package o;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, addHandledExceptions {
    protected SizedSet() {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
