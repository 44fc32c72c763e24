/*
 * Both overrides execute throw null, so calling equals or hashCode always throws a
 * NullPointerException.
 */
package o;

public final class AutoValue_CrashlyticsReport_Session_Device$Builder {
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
