/*
 * Final class with no fields that overrides only equals and hashCode.
 */
package o;

public final class DiskSpace {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
