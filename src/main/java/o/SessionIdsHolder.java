/*
 * Final class whose equals and hashCode both throw NullPointerException on every call.
 */
package o;

public final class SessionIdsHolder {

    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
