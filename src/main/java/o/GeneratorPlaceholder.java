/*
 * Overrides equals and hashCode so that every call throws a NullPointerException through throw
 * null.
 */
package o;

public final class GeneratorPlaceholder {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
