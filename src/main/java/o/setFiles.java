/*
 * Final class with no fields; its only members override equals and hashCode.
 */
package o;

public final class setFiles {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
