/*
 * Serializable holder for one value set at construction; the no-argument constructor leaves it
 * null and there is no setter.
 */
package common;

import java.io.Serializable;

public class ValueHolder<T> extends BaseHolder implements Serializable {
    private T value;

    public ValueHolder(final T value) {
        this.value = value;
    }

    public ValueHolder() {
    }

    public T getValue() {
        return value;
    }
}
