/*
 * Declares only equals and hashCode overrides, and no fields.
 */
package o;

public final class IdentityKey
{
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }
    
    @Override
    public final int hashCode() {
        throw null;
    }
}
