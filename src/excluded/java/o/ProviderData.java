/*
 * Credential subclass whose equals, hashCode, toString and static getMultiFactor all throw
 * NoSuchMethodError when called.
 */
package o;

public final class ProviderData
        extends Credential {

    public final int hashCode() {
        throw new NoSuchMethodError();
    }

    public final boolean equals(Object obj) {
        throw new NoSuchMethodError();
    }

    public static MultiFactor getMultiFactor() {
        throw new NoSuchMethodError();
    }

    public final String toString() {
        throw new NoSuchMethodError();
    }
}
