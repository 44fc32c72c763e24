/*
 * Key class that declares no fields and overrides both equals and hashCode.
 */
package o;

public final class ManufacturerKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
