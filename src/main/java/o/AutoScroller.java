package o;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

/**
 * A class which supports automatically scrolling a {@link View} by calling
 * {@link #scrollTargetBy(int, int)} while the user touches near the edges of the view.
 */
public abstract class AutoScroller implements View.OnTouchListener {

    private static final int EDGE_TYPE_INSIDE = 0;
    private static final int EDGE_TYPE_INSIDE_EXTEND = 1;
    private static final int EDGE_TYPE_OUTSIDE = 2;

    private static final int DEFAULT_RAMP_DURATION = 500;

    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;

    private static final int DEFAULT_MINIMUM_VELOCITY_DIPS = 315;

    private static final int DEFAULT_MAXIMUM_VELOCITY_DIPS = 1575;

    private static final int DEFAULT_EDGE_TYPE = EDGE_TYPE_INSIDE_EXTEND;

    /**
     * Float.MAX_VALUE leaves the edge size bounded only by the relative edge.
     */
    private static final float DEFAULT_MAXIMUM_EDGE = Float.MAX_VALUE;

    private static final float DEFAULT_EDGE = 0.2f;

    private static final float DEFAULT_VELOCITY = 1f;

    private static final int DEFAULT_ACTIVATION_DELAY = ViewConfiguration.getTapTimeout();

    /**
     * Runs once per animation frame while active. The first run after scheduleRun starts the ramp.
     * The runnable ends itself once deceleration has finished or the target can no longer scroll
     * in the current direction.
     */
    class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            if (!active) {
                return;
            }

            if (started) {
                started = false;
                scrollState.start();
            }

            final ScrollState state = scrollState;
            if (!state.isFinished() && shouldScroll()) {
                // The cancel is sent at most once per gesture, and only when scrolling actually
                // begins.
                if (needsCancel) {
                    needsCancel = false;
                    sendCancelEvent();
                }

                state.computeDelta();

                final int dx = state.getDeltaX();
                final int dy = state.getDeltaY();
                scrollTargetBy(dx, dy);

                // Keep scrolling on the next animation frame.
                ViewCompat.postOnAnimation(target, this);
                return;
            }

            active = false;
        }
    }

    /**
     * Timing of the speed ramp. Velocities are in pixels per millisecond, so deltas scale with the
     * milliseconds between frames.
     */
    static class ScrollState {
        /**
         * MIN_VALUE means start() has not run; a stopTime of -1 means stop() has not run.
         */
        private long startTime = Long.MIN_VALUE;

        private long stopTime = -1;
        private int maxDuration;
        private int rampUpDuration;

        private long lastUpdateTime = 0;
        private int effectiveDuration;
        private float decelerationWeight;

        private int deltaX = 0;
        private int deltaY = 0;

        private float targetVelocityX;
        private float targetVelocityY;

        public void setRampUpDuration(int rampUpDuration) {
            this.rampUpDuration = rampUpDuration;
        }

        public void setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
        }

        public void start() {
            final long currentTime = AnimationUtils.currentAnimationTimeMillis();
            this.startTime = currentTime;
            stopTime = -1;
            lastUpdateTime = currentTime;
            decelerationWeight = .5f;
            deltaX = 0;
            deltaY = 0;
        }

        public void stop() {
            final long currentTime = AnimationUtils.currentAnimationTimeMillis();
            // Slowing down takes as long as the ramp-up ran, capped at maxDuration. For example,
            // stopping 200 ms after start with a 500 ms cap gives a 200 ms slow-down.
            effectiveDuration = AutoScroller.clamp((int) (currentTime - startTime), 0, maxDuration);
            // Captured at stop time so the slow-down continues from the speed reached, with no
            // jump.
            decelerationWeight = interpolateAt(currentTime);
            stopTime = currentTime;
        }

        public boolean isFinished() {
            // Stays false until stop() has been called.
            return stopTime > 0 && AnimationUtils.currentAnimationTimeMillis()
                    > stopTime + effectiveDuration;
        }

        /**
         * Returns 0 to 0.5 while ramping up, then 1 - weight rising to 1 after stop. After
         * parabolic() that gives speed 0 to 1, then back to 0. For example, 250 ms into a 500 ms
         * ramp gives 0.25, which maps to 0.75.
         */
        private float interpolateAt(long time) {
            if (time < startTime) {
                return 0;
            }

            if (stopTime < 0 || time < stopTime) {
                return AutoScroller.clamp((float) (time - startTime) / rampUpDuration, 0, 1) * 0.5f;
            }

            final float elapsedSinceStop = AutoScroller.clamp((float) (time - stopTime) / effectiveDuration,
                    0, 1);
            final float interpolatedValue = 1 - decelerationWeight
                    + decelerationWeight * elapsedSinceStop;

            return interpolatedValue;
        }

        /**
         * Compute the delta scroll amounts for any subsequent calls to {@link #getDeltaX()}
         * and {@link #getDeltaY()}.
         */
        public void computeDelta() {
            // lastUpdateTime is 0 only before the first start().
            if (lastUpdateTime == 0) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }

            final long currentTime = AnimationUtils.currentAnimationTimeMillis();
            final float interpolatedValue = parabolic(interpolateAt(currentTime));
            final long elapsedSinceLastUpdate = currentTime - lastUpdateTime;
            lastUpdateTime = currentTime;

            // The cast truncates toward zero. For example, 1.575 px/ms over 16 ms at factor 1
            // gives 25 px.
            final float scale = elapsedSinceLastUpdate * interpolatedValue;
            deltaX = (int) (targetVelocityX * scale);
            deltaY = (int) (scale * targetVelocityY);
        }

        public void setTargetVelocity(float targetVelocityX, float targetVelocityY) {
            this.targetVelocityX = targetVelocityX;
            this.targetVelocityY = targetVelocityY;
        }

        public int directionX() {
            // Gives -1 or 1. A zero velocity gives 0/0, which is NaN, and NaN casts to 0, so it
            // means no direction.
            return (int) (targetVelocityX / Math.abs(targetVelocityX));
        }

        public int directionY() {
            return (int) (targetVelocityY / Math.abs(targetVelocityY));
        }

        public int getDeltaX() {
            return deltaX;
        }

        public int getDeltaY() {
            return deltaY;
        }

        /**
         * A curve that goes through (0,0), (0.5,1), and (1,0).
         */
        private float parabolic(float input) {
            return -4 * input * input + 4 * input;
        }
    }

    private Runnable scrollRunnable;
    final ScrollState scrollState = new ScrollState();

    private final Interpolator interpolator;

    boolean active;
    boolean started;

    /**
     * True if scrolling is actually happening and we need to send a cancel event
     * at some point.
     */
    boolean needsCancel;

    private boolean enabled;
    private boolean animating;

    /**
     * True once the activation delay has been applied since the last down event.
     */
    private boolean scheduled;

    private int edgeType;
    private float[] minimumVelocity;
    private float[] maximumVelocity;
    private float[] relativeEdge;
    private float[] maximumEdge;
    private float[] relativeVelocity;
    private int activationDelay;

    final View target;

    /**
     * Creates an auto-scroller for {@code target}.
     *
     * @param target View to scroll.
     */
    public AutoScroller(View target) {
        this.interpolator = new AccelerateInterpolator();
        this.target = target;

        // System display metrics are used, not the target's own resources.
        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

        // Converts dips to pixels, with +.5 for rounding. At density 2 this gives 630 and 3150
        // px/s, which the setters then turn into px/ms.
        final int dirtyBounds = (int) (DEFAULT_MINIMUM_VELOCITY_DIPS * displayMetrics.density + .5f);
        final int immediateDuration = (int) (DEFAULT_MAXIMUM_VELOCITY_DIPS * displayMetrics.density + .5f);
        this.minimumVelocity = new float[2];
        this.maximumVelocity = new float[2];
        this.relativeEdge = new float[2];
        this.maximumEdge = new float[2];
        this.relativeVelocity = new float[2];

        setMaximumVelocity(immediateDuration, immediateDuration);
        setMinimumVelocity(dirtyBounds, dirtyBounds);
        setEdgeType(DEFAULT_EDGE_TYPE);
        setMaximumEdge(DEFAULT_MAXIMUM_EDGE, DEFAULT_MAXIMUM_EDGE);
        setRelativeEdge(DEFAULT_EDGE, DEFAULT_EDGE);
        setRelativeVelocity(DEFAULT_VELOCITY, DEFAULT_VELOCITY);
        setActivationDelay(DEFAULT_ACTIVATION_DELAY);
        setMaximumDuration(DEFAULT_RAMP_DURATION);
        setRampUpDuration(DEFAULT_RAMP_DURATION);
    }

    /**
     * Enable or disable the automatic scrolling.
     */
    public AutoScroller setEnabled(boolean enabled) {
        // Turning off while on stops the scroll in progress.
        if (this.enabled && !enabled) {
            stopScrolling();
        }
        this.enabled = enabled;
        return this;
    }

    /**
     * Set the maximum speed for scrolling.
     */
    public AutoScroller setMaximumVelocity(float dirtyBounds, float immediateDuration) {
        maximumVelocity[HORIZONTAL] = dirtyBounds / 1000f;
        maximumVelocity[VERTICAL] = immediateDuration / 1000f;
        return this;
    }

    /**
     * Set the minimum speed for scrolling.
     */
    public AutoScroller setMinimumVelocity(float dirtyBounds, float immediateDuration) {
        minimumVelocity[HORIZONTAL] = dirtyBounds / 1000f;
        minimumVelocity[VERTICAL] = immediateDuration / 1000f;
        return this;
    }

    /**
     * Set the scroll speed relative to the touched coordinate.
     */
    public AutoScroller setRelativeVelocity(float dirtyBounds, float immediateDuration) {
        // Like the other velocities this is divided by 1000. The default of 1 becomes 0.001 per ms
        // of target size, so a 1000 px target scrolls at 1 px/ms.
        relativeVelocity[HORIZONTAL] = dirtyBounds / 1000f;
        relativeVelocity[VERTICAL] = immediateDuration / 1000f;
        return this;
    }

    /**
     * Set the edge type which defines the touchable edge. Defaults to EDGE_TYPE_INSIDE_EXTEND.
     */
    public AutoScroller setEdgeType(int edgeType) {
        this.edgeType = edgeType;
        return this;
    }

    /**
     * Set the proportion of target which constitutes a touchable edge.
     */
    public AutoScroller setRelativeEdge(float dirtyBounds, float immediateDuration) {
        relativeEdge[HORIZONTAL] = dirtyBounds;
        relativeEdge[VERTICAL] = immediateDuration;
        return this;
    }

    /**
     * Set the absolute max value for the touchable edge (in pixels).
     */
    public AutoScroller setMaximumEdge(float dirtyBounds, float immediateDuration) {
        maximumEdge[HORIZONTAL] = dirtyBounds;
        maximumEdge[VERTICAL] = immediateDuration;
        return this;
    }

    /**
     * Set the delay in ms before auto-scrolling starts.
     */
    public AutoScroller setActivationDelay(int activationDelay) {
        this.activationDelay = activationDelay;
        return this;
    }

    /**
     * Set the number of milliseconds it takes for auto-scrolling to attain full speed.
     */
    public AutoScroller setRampUpDuration(int duration) {
        scrollState.setRampUpDuration(duration);
        return this;
    }

    /**
     * Set the number of milliseconds it takes for auto-scrolling to slow down from full speed
     * to a complete stop.
     */
    public AutoScroller setMaximumDuration(int duration) {
        scrollState.setMaxDuration(duration);
        return this;
    }

    /**
     * Scroll the target view.
     *
     * @param dx Horizontal pixels to scroll by.
     * @param dy Vertical pixels to scroll by.
     */
    public abstract void scrollTargetBy(int dx, int dy);

    /**
     * @param direction Negative to check scrolling up, positive to check scrolling down.
     * @return {@code true} if the view can scroll in the provided direction.
     */
    public abstract boolean canScrollVertical(int direction);

    /**
     * @param direction Negative to check scrolling left, positive to check scrolling right.
     * @return {@code true} if the view can scroll in the provided direction.
     */
    public abstract boolean canScrollHorizontal(int direction);


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consume = false;
        if (!enabled) {
            return consume;
        }

        // DOWN sets up a fresh cancel event and a fresh activation delay. MOVE goes on to
        // recompute the velocity. UP and CANCEL stop scrolling. All other actions only report the
        // consume state.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                needsCancel = true;
                scheduled = false;
                break;

            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopScrolling();
                consume = animating && active;
                return consume;

            default:
                consume = animating && active;
                return consume;
        }

        // The touch position is measured against v's size, but the speed scales with the target's
        // size.
        final float relativeVelocityX = computeAxisDelta(HORIZONTAL, event.getX(),
                v.getWidth(), target.getWidth());

        final float relativeVelocityY = computeAxisDelta(VERTICAL, event.getY(),
                v.getHeight(), target.getHeight());

        scrollState.setTargetVelocity(relativeVelocityX, relativeVelocityY);

        if (!active && shouldScroll()) {
            scheduleRun();
        }

        consume = animating && active;
        return consume;
    }

    /**
     * @return true if the target view can be scrolled in either direction.
     */
    boolean shouldScroll() {
        final ScrollState s = scrollState;
        final int verticalDir = s.directionY();
        final int horizontalDir = s.directionX();
        return (verticalDir != 0 && canScrollVertical(verticalDir))
                || (horizontalDir != 0 && canScrollHorizontal(horizontalDir));
    }

    private void scheduleRun() {
        if (scrollRunnable == null) {
            scrollRunnable = new ScrollRunnable();
        }

        active = true;
        started = true;
        // The activation delay applies only once per gesture. Later restarts in the same gesture
        // run at once.
        if (!scheduled && activationDelay > 0) {
            ViewCompat.postOnAnimationDelayed(target, scrollRunnable, activationDelay);
        } else {
            scrollRunnable.run();
        }
        scheduled = true;
    }

    /**
     * If the runnable has not yet started the ramp, clearing active makes the pending run return
     * early. Otherwise deceleration begins.
     */
    private void stopScrolling() {
        if (started) {
            active = false;
        } else {
            scrollState.stop();
        }
    }

    /**
     * Returns a signed velocity in px/ms whose size is kept between the minimum and maximum
     * velocity, or 0 when outside any edge.
     */
    private float computeAxisDelta(int axis, float coordinate, float srcSize, float dstSize) {
        final float delta = computeEdgeDelta(relativeEdge[axis], srcSize, maximumEdge[axis], coordinate);

        if (delta == 0) {
            return 0;
        }

        final float relativeVelocity = this.relativeVelocity[axis];
        final float minimumVelocity = this.minimumVelocity[axis];
        final float maximumVelocity = this.maximumVelocity[axis];
        final float velocity = relativeVelocity * dstSize;

        // Include sign in the relative velocity value.
        if (delta > 0) {
            return clamp(delta * velocity, minimumVelocity, maximumVelocity);
        } else {
            return -clamp(-delta * velocity, minimumVelocity, maximumVelocity);
        }
    }

    /**
     * Returns -1 to 1: negative near the top or left edge, positive near the bottom or right. For
     * example, with a 1000 px viewport and margin 0.2 the edge is 200 px. A touch at 50 gives a
     * weight of -0.75, and AccelerateInterpolator squares that to -0.5625.
     */
    private float computeEdgeDelta(float margin, float viewportSize, float maxEdgeSize,
                                   float edgePosition) {
        // Clamp the edge size between 0 and max edge size.
        final float edge = clamp(margin * viewportSize, 0, maxEdgeSize);

        // Lower weight for the top.
        final float lowerWeight = computeEdgeWeight(edgePosition, edge);

        // Upper weight for the bottom.
        final float upperWeight = computeEdgeWeight(viewportSize - edgePosition, edge);
        // On small views the two edges overlap, and their weights partly cancel.
        final float weight = upperWeight - lowerWeight;

        // Interpolate between the two weights.
        final float interpolation;
        if (weight < 0) {
            interpolation = -interpolator.getInterpolation(-weight);
        } else if (weight > 0) {
            interpolation = interpolator.getInterpolation(weight);
        } else {
            // No interpolation when value is 0.
            return 0;
        }

        return clamp(interpolation, -1, 1);
    }

    /**
     * Weight is 1 at the view edge and falls to 0 at the inner end of the edge zone. Outside the
     * view, INSIDE gives 0 and INSIDE_EXTEND gives 1 only while already active. OUTSIDE grows with
     * distance, so 100 px beyond a 200 px edge gives 0.5.
     */
    private float computeEdgeWeight(float distance, float edge) {
        // A zero-size edge returns early, so the division below never divides by zero.
        if (edge == 0) {
            return 0;
        }

        switch (edgeType) {
            case EDGE_TYPE_INSIDE:
            case EDGE_TYPE_INSIDE_EXTEND:
                if (distance < edge) {
                    if (distance >= 0) {
                        return 1 - distance / edge;
                    } else if (active && edgeType == EDGE_TYPE_INSIDE_EXTEND) {
                        return 1;
                    }
                }
                break;

            case EDGE_TYPE_OUTSIDE:
                if (distance < 0) {
                    return distance / -edge;
                }
                break;
        }

        return 0;
    }

    void sendCancelEvent() {
        final long now = SystemClock.uptimeMillis();
        // A synthetic cancel at (0, 0) stamped with the current time. It is recycled right after
        // dispatch.
        final MotionEvent cancel = MotionEvent.obtain(now, now,
                MotionEvent.ACTION_CANCEL, 0, 0, 0);
        target.onTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * Utility for clamping a value between lower and upper bounds, inclusive.
     *
     * @param value Value to clamp.
     * @param min Lower bound.
     * @param max Upper bound.
     * @return Value clamped to lower and upper bounds.
     */
    static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        } else if (value < min) {
            return min;
        } else {
            return value;
        }
    }

    /**
     * Utility for clamping a value between lower and upper bounds, inclusive.
     *
     * @param value Value to clamp.
     * @param min Lower bound.
     * @param max Upper bound.
     * @return Value clamped to lower and upper bounds.
     */
    static int clamp(int value, int min, int max) {
        if (value > max) {
            return max;
        } else if (value < min) {
            return min;
        } else {
            return value;
        }
    }

}
