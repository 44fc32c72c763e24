/*
 * Callback through which an implementer receives a duration as a long.
 */
package o;

public interface DurationCallback {
    void setDuration(long duration);
}
