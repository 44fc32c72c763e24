/*
 * Declares a final class whose equals and hashCode both throw NullPointerException when called.
 */
package o;

public final class AutoValue_CrashlyticsReport_CustomAttribute$Builder {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
