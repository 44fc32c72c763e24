package o;

/**
 * Both overrides execute throw null, so any call to equals or hashCode throws a
 * NullPointerException.
 */
public final class AutoValue_CrashlyticsReport_Session_Application_Organization$1 {
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
