/*
 * Accepts a value only when it equals the stored event time and the wrapped policy also accepts
 * it. Example: with event time 10, accepts(10) returns whatever the base policy gives for 10, and
 * accepts(11) returns false.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class RouteLocation implements RouteOutputNode {

    private final RouteOutputNode basePolicy;
    private final long eventTime;

    public RouteLocation(RouteOutputNode basePolicy, long eventTime) {
        Intrinsics.checkNotNull(basePolicy, "basePolicy");
        this.basePolicy = basePolicy;
        this.eventTime = eventTime;
    }

    @Override
    public boolean accepts(long value) {
        // Short-circuits, so the base policy is only consulted when the times match.
        return this.eventTime == value && this.basePolicy.accepts(value);
    }
}
