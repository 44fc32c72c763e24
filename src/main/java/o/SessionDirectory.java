/*
 * Class with no state whose equals and hashCode both throw NullPointerException whenever they are
 * called.
 */
package o;

public final class SessionDirectory {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
