/*
 * Each call to equals or hashCode raises a NullPointerException, through throw null.
 */
package o;

public final class AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment_RolloutVariant {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
