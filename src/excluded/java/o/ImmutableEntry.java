/*
 * Serializable key-value pair fixed at construction; setValue always throws
 * UnsupportedOperationException, while getKey and getValue return the stored references, either of
 * which may be null.
 */
package o;

import java.io.Serializable;

final class ImmutableEntry extends AbstractEntry implements Serializable {
    final Object key;
    final Object value;

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }

    ImmutableEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
