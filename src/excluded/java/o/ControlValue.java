/*
 * Pairs a name with another Value. It cannot be converted or called, as every conversion and call
 * throws IllegalStateException, while equality, hashing and property conversion work on the pair.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class ControlValue implements Value {
    private final String name;
    private final Value value;

    public ControlValue() {
        Value defaultValue = ControlValue.DEFAULT_VALUE;
        throw null;
    }

    public ControlValue(String str, Value v) {
        this.name = str;
        this.value = v;
    }

    /**
     * Pairs the name with DEFAULT_VALUE instead of a caller-supplied value.
     */
    public ControlValue(String str) {
        this.value = DEFAULT_VALUE;
        this.name = str;
    }

    public final String getName() {
        return this.name;
    }

    public final Value getValue() {
        return this.value;
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final String asString() {
        throw new IllegalStateException("Control is not a String");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ControlValue)) {
            return false;
        }
        ControlValue otherControl = (ControlValue) other;
        // Both name and value must be non-null here, or the comparison throws
        // NullPointerException; two controls are equal only when both parts match.
        if (!this.name.equals(otherControl.name) || !this.value.equals(otherControl.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final Boolean asBoolean() {
        throw new IllegalStateException("Control is not a boolean");
    }

    @Override
    public final Double asNumber() {
        throw new IllegalStateException("Control is not a double");
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * name hash + value hash, consistent with equals.
        return (this.name.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final Value call(String name, Environment environment, List arguments) {
        throw new IllegalStateException("Control does not have functions");
    }

    @Override
    public final Value toPropertyValue() {
        // Keeps the name and converts only the wrapped value.
        return new ControlValue(this.name, this.value.toPropertyValue());
    }
}
