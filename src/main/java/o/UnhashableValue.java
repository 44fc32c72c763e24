/*
 * equals and hashCode both throw NullPointerException, so instances cannot go in hashed
 * collections.
 */
package o;

public final class UnhashableValue {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
