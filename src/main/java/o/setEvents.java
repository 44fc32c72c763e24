/*
 * Any call to equals or hashCode throws a NullPointerException, because throw null does so.
 */
package o;

public final class setEvents {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
