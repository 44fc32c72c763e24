/*
 * Wraps a single boolean as a Value with string, number and boolean forms, and supports only the
 * toString method through call.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class BooleanValue implements Value {
    private final boolean value;

    /**
     * A null Boolean is stored as false, so new BooleanValue(null) equals new BooleanValue(false).
     */
    public BooleanValue(Boolean b) {
        boolean booleanValue;
        if (b == null) {
            booleanValue = false;
        } else {
            booleanValue = b.booleanValue();
        }
        this.value = booleanValue;
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanValue)) {
            return false;
        }
        if (this.value != ((BooleanValue) other).value) {
            return false;
        }
        return true;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final Double asNumber() {
        // true maps to 1.0 and false to 0.0.
        return Double.valueOf(true == this.value ? 1.0d : 0.0d);
    }

    @Override
    public final int hashCode() {
        // Uses Boolean's hash so that two instances equal by value also hash alike.
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final Value call(String name, Environment environment, List arguments) {
        if ("toString".equals(name)) {
            return new StringValue(Boolean.toString(this.value));
        }
        // Any other name fails; for a true value and the name "foo" the message reads "true.foo is
        // not a function."
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", new Object[]{Boolean.toString(this.value), name}));
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public final Value toPropertyValue() {
        // Returns a new instance holding the same boolean rather than this one.
        return new BooleanValue(Boolean.valueOf(this.value));
    }
}
