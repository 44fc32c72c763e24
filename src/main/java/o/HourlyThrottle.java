package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Zero in startTime means "not started", so hasElapsed() returns true until start() records a
 * time.
 */
final class HourlyThrottle {
    private final TimeSource clock;
    private long startTime;

    public HourlyThrottle(TimeSource timeSource) {
        Intrinsics.checkNotNull(timeSource);
        this.clock = timeSource;
    }

    public final void start() {
        this.startTime = this.clock.currentTimeMillis();
    }

    // True when not started yet or when at least one hour has passed since start(); the argument is not used.
    public final boolean hasElapsed(long millis) {
        if (this.startTime == 0) {
            return true;
        }
        // 3600000 ms is one hour. The difference uses the same clock that start() read.
        if (this.clock.currentTimeMillis() - this.startTime >= 3600000) {
            return true;
        }
        return false;
    }

    public final void clear() {
        this.startTime = 0;
    }
}
