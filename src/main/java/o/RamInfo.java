/*
 * Final class overriding equals and hashCode; both throw rather than return.
 */
package o;

public final class RamInfo {

    public final boolean equals(Object obj) {
        throw null;
    }

    public final int hashCode() {
        throw null;
    }
}
