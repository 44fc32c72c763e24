/*
 * Factory methods that create a new wall-clock or elapsed-realtime TimeSource on every call.
 */
package o;

public abstract class TimeSources {
    static TimeSource systemTime() {
        return new SystemTimeSource();
    }

    static TimeSource elapsedRealtime() {
        return new ElapsedRealtimeSource();
    }
}
