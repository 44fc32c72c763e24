/*
 * Declares a final class whose equals and hashCode each throw NullPointerException.
 */
package o;

public final class DefaultHeartBeatController {

    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
