/*
 * The script value for undefined. Invoking any function on it throws, it converts to NaN, false
 * and "undefined", and every instance equals every other.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class LazySet implements ScriptValue {
    @Override
    public final ScriptValue invoke(final String s, final JsScope jsScope, final List list) {
        throw new IllegalStateException(String.format("Undefined has no function %s", s));
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || o instanceof LazySet;
    }

    @Override
    public final Double toDouble() {
        return Double.NaN;
    }

    @Override
    public final Boolean toBoolean() {
        return false;
    }

    @Override
    public final String asString() {
        return "undefined";
    }

    @Override
    public final ScriptValue copy() {
        // Returns the shared UNDEFINED constant rather than this instance.
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final Iterator iterator() {
        // Returns null instead of an iterator, so iterating it directly throws.
        return null;
    }
}
