/*
 * Both equals and hashCode raise a NullPointerException on every call.
 */
package o;

public final class AutoValue_InstallationResponse$1 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
