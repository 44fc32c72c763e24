/*
 * Provides deprecated static helpers that return a VelocityTracker's X or Y velocity for one
 * pointer ID by calling the tracker directly.
 */
package o;

import android.view.VelocityTracker;

@Deprecated
public final class VelocityTrackers {
    @Deprecated
    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getXVelocity(pointerId);
    }

    @Deprecated
    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getYVelocity(pointerId);
    }
}
