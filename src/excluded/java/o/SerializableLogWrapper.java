/*
 * Wraps a Loggable so that its get result is computed once and then reused, using double-checked
 * locking over a volatile flag.
 */
package o;

import java.io.Serializable;

final class SerializableLogWrapper implements Serializable, Loggable {
    final Loggable delegate;
    /**
     * Both cache fields are transient, so a deserialized copy starts uninitialized and calls the
     * delegate again on its first get.
     */
    transient volatile boolean initialized;
    // Cached result of the delegate, computed once on first access.
    transient Object value;

    SerializableLogWrapper(Loggable invocation) {
        // getClass throws NullPointerException on a null argument, so a null delegate is rejected
        // here.
        invocation.getClass();
        delegate = invocation;
    }

    @Override
    public final Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    final Object first = delegate.get();
                    // value is written before the volatile flag, so any thread that sees
                    // initialized as true also sees this value.
                    value = first;
                    initialized = true;
                    return first;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("Suppliers.memoize(").append(initialized ?
                ("<supplier that returned " + value + ">") : delegate).append(")").toString();
    }
}
