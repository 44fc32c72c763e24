/*
 * Final class whose only members are overrides of equals and hashCode.
 */
package o;

public final class FeatureKey
{
    public final boolean equals(final Object o) {
        throw null;
    }
    
    public final int hashCode() {
        throw null;
    }
}
