/*
 * Final EmptyValue class whose equals and hashCode each throw when called.
 */
package o;

public final class EmptyValue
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
