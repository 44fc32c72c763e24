/*
 * Represents the null value of the script value model. It converts to 0.0, false and "null", has
 * no key iterator, and rejects every function call with an IllegalStateException that names the
 * function.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class NullFunction implements ScriptValue {
    @Override // o.ScriptValue
    public final ScriptValue callFunction(String str, AnalyticsDeferredProxy$$ExternalSyntheticLambda1 scope, List list) {
        Object[] objArr = {str};
        throw new IllegalStateException(String.format("null has no function %s", objArr));
    }

    @Override // o.ScriptValue
    public final Double toNumber() {
        return Double.valueOf(0.0d);
    }

    @Override // o.ScriptValue
    public final Boolean toBoolean() {
        return false;
    }

    @Override // o.ScriptValue
    public final ScriptValue copy() {
        // Returns NULL_VALUE, not this or a new instance.
        return NULL_VALUE;
    }

    @Override // o.ScriptValue
    public final String asString() {
        return "null";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof NullFunction;
    }

    @Override // o.ScriptValue
    public final Iterator keyIterator() {
        // Returns null rather than an empty iterator, so callers must check for null before
        // iterating.
        return null;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats every NullFunction as equal.
        return 1;
    }
}
