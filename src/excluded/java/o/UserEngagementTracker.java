/*
 * Measures how long the user was engaged and reports it as an auto event _e carrying elapsed
 * milliseconds under _et. lastEventTime marks the last successful record. lastEngagementTime marks
 * the start of the span to report. start and reset set both marks and cancel the timer, and each
 * successful record re-arms it for one hour.
 */
package o;

import android.os.Bundle;

final class UserEngagementTracker {
    private final ScheduledTask timer;
    protected long lastEngagementTime;
    protected long lastEventTime;
    final SessionTracker owner;

    public UserEngagementTracker(SessionTracker sessionTracker) {
        this.owner = sessionTracker;
        EngagementTimeoutTask timeoutTask = new EngagementTimeoutTask(this, sessionTracker.host);
        this.timer = timeoutTask;
        long elapsedRealtime = sessionTracker.host.clock().elapsedRealtime();
        this.lastEngagementTime = elapsedRealtime;
        this.lastEventTime = elapsedRealtime;
    }

    /**
     * Drops spans under one second since the last event unless force is set, e.g. lastEventTime
     * 5000 and now 5600 returns false. With suppressEvent, no event is logged, the engagement mark
     * stays, and elapsed is measured from lastEventTime.
     */
    public final boolean recordEngagement(boolean force, boolean suppressEvent, long now) {
        this.owner.checkState();
        this.owner.checkInitialized();
        FlagStore.refresh();
        // The last-engagement preference is written in every case except when this flag is on and
        // the host is disabled.
        if (this.owner.host.config().isFlagEnabled(null, ConfigFlags.ENGAGEMENT_TRACKING)) {
            if (this.owner.host.isEnabled()) {
                this.owner.host.preferences().lastEngagement.set(this.owner.host.clock().currentTimeMillis());
            }
        } else {
            this.owner.host.preferences().lastEngagement.set(this.owner.host.clock().currentTimeMillis());
        }
        long elapsed = now - this.lastEventTime;
        if (!force && elapsed < 1000L) {
            this.owner.host.logger().verbose().log("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(elapsed));
            return false;
        }
        if (!suppressEvent) {
            elapsed = now - this.lastEngagementTime;
            this.lastEngagementTime = now;
        }
        this.owner.host.logger().verbose().log("Recording user engagement, ms", Long.valueOf(elapsed));
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean screenFlag = this.owner.host.config().isScreenFlagSet();
        ScreenParams.addScreenInfo(this.owner.host.screens().currentScreen(!screenFlag), bundle, true);
        if (!suppressEvent) {
            this.owner.host.events().logEvent("auto", "_e", bundle);
        }
        // Runs even when the event is suppressed, so the next one-second check starts from now.
        this.lastEventTime = now;
        this.timer.cancel();
        // Flush engagement again after one hour.
        this.timer.schedule(3600000L);
        return true;
    }

    final void reset() {
        this.timer.cancel();
        this.lastEngagementTime = 0L;
        this.lastEventTime = 0L;
    }

    final void start(long now) {
        this.owner.checkState();
        this.timer.cancel();
        this.lastEventTime = now;
        this.lastEngagementTime = now;
    }

    final void onTimerTick(long now) {
        this.timer.cancel();
    }
}
