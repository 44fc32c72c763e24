/*
 * A drawable base class whose show and hide can run as grow and shrink animations. Two
 * ObjectAnimators drive growFraction between 0 and 1 through GROW_FRACTION, and they are created
 * lazily on the first visibility change. start, stop, hide and setVisible all funnel into
 * applyVisibility, which either jumps to the end state or starts or resumes the matching animator,
 * depending on the spec's flags. When the show animator starts, listeners are told. When the hide
 * animator ends, the drawable is hidden and listeners are told; endAnimators keeps the registered
 * callbacks quiet, but not the listener field, while it forces animators to their end.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import java.util.ArrayList;

public abstract class AnimatedDrawable extends Drawable implements BindBitmap {
    /**
     * Lets ObjectAnimator read and write growFraction through the getter and setter below, so each
     * animation frame lands in setGrowFraction and redraws the drawable.
     */
    private static final Property<AnimatedDrawable, Float> GROW_FRACTION = new Property(Float.class, "growFraction") {
        @Override
        public Object get(Object d) {
            return getFraction((AnimatedDrawable) d);
        }

        @Override
        public void set(Object d, Object value) {
            setFraction((AnimatedDrawable) d, (Float) value);
        }

        public Float getFraction(AnimatedDrawable object) {
            return object.getGrowFraction();
        }

        public void setFraction(AnimatedDrawable object, Float value) {
            object.setGrowFraction(value);
        }
    };
    final Paint paint;
    final Context context;
    final IndicatorSpec state;
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;
    private boolean showRequested;
    private boolean hideRequested;
    /**
     * Stays null while no callback is registered: addCallback creates the list on demand and
     * removeCallback sets it back to null once it empties.
     */
    private java.util.List<AnimationCallback> callbacks;
    private AnimationCallback listener;
    /**
     * While true, only the single listener field hears start and end events; the registered
     * callbacks are skipped.
     */
    private boolean suppressCallbacks;
    private float growFraction;
    private float targetFraction;
    private int alpha;
    public DurationScaleProvider durationScale;

    AnimatedDrawable(Context context, IndicatorSpec state) {
        paint = new Paint();
        this.context = context;
        this.state = state;
        durationScale = new DurationScaleProvider();
        setAlpha(255);
    }

    /**
     * Runs at the start of every applyVisibility so both animators exist before one is picked;
     * each runs for 500 ms, and the setters attach the start and end listeners.
     */
    private void ensureAnimators() {
        if (showAnimator == null) {
            showAnimator = ObjectAnimator.ofFloat(this, GROW_FRACTION, new float[]{0.0f, 1.0f});
            showAnimator.setDuration(500L);
            showAnimator.setInterpolator(AnimationInterpolators.STANDARD);
            setShowAnimator(showAnimator);
        }
        if (hideAnimator == null) {
            hideAnimator = ObjectAnimator.ofFloat(this, GROW_FRACTION, new float[]{1.0f, 0.0f});
            hideAnimator.setDuration(500L);
            hideAnimator.setInterpolator(AnimationInterpolators.STANDARD);
            setHideAnimator(hideAnimator);
        }
    }

    public void addCallback(final AnimationCallback callback) {
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        // A duplicate add is ignored, so each callback hears an event once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public boolean removeCallback(final AnimationCallback callback) {
        if (callbacks == null || !callbacks.contains(callback)) {
            return false;
        }
        callbacks.remove(callback);
        if (callbacks.isEmpty()) {
            callbacks = null;
        }
        return true;
    }

    private void notifyAnimationStart() {
        if (listener != null) {
            listener.onAnimationStart(this);
        }
        if (callbacks != null && !suppressCallbacks) {
            for (final AnimationCallback callback : callbacks) {
                callback.onAnimationStart(this);
            }
        }
    }

    private void notifyAnimationEnd() {
        if (listener != null) {
            listener.onAnimationEnd(this);
        }
        if (callbacks != null && !suppressCallbacks) {
            for (final AnimationCallback callback : callbacks) {
                callback.onAnimationEnd(this);
            }
        }
    }

    @Override
    public void start() {
        applyVisibility(true, true, false);
    }

    @Override
    public void stop() {
        applyVisibility(false, true, false);
    }

    @Override
    public boolean isRunning() {
        return isShowing() || isHiding();
    }

    public boolean isShowing() {
        return (showAnimator != null && showAnimator.isRunning()) || showRequested;
    }

    public boolean isHiding() {
        return (hideAnimator != null && hideAnimator.isRunning()) || hideRequested;
    }

    public boolean hide() {
        return changeVisibility(false, false, false);
    }

    @Override
    public boolean setVisible(final boolean visible, final boolean restart) {
        return changeVisibility(visible, restart, true);
    }

    public boolean changeVisibility(final boolean visible, final boolean restart, final boolean animate) {
        // Reads the system animator duration scale; a scale of 0 means animations are turned off,
        // so the non-animated path is forced even when setVisible asked for animation.
        final float durationScale = this.durationScale.getAnimatorDurationScale(context.getContentResolver());
        return applyVisibility(visible, restart, animate && durationScale > 0.0f);
    }

    boolean applyVisibility(final boolean visible, final boolean restart, final boolean animate) {
        ensureAnimators();
        // Hiding a drawable that is already invisible does nothing and returns false.
        if (!isVisible() && !visible) {
            return false;
        }
        final ValueAnimator animator = visible ? showAnimator : hideAnimator;
        // Without animation, a running animator is ended normally so its end listener still fires
        // (for hide, that makes the drawable invisible and notifies), while an idle one is ended
        // with callbacks suppressed; then visibility is set directly.
        if (!animate) {
            if (animator.isRunning()) {
                animator.end();
            } else {
                endAnimators(animator);
            }
            return super.setVisible(visible, false);
        }
        // A second request for the same animation while it is still running is ignored and reports
        // no change.
        if (animate && animator.isRunning()) {
            return false;
        }
        // For hide, true is returned at once but the drawable stays visible until the hide
        // animator's end listener makes it invisible; for show, it becomes visible first so it
        // draws while growing.
        final boolean changed = !visible || super.setVisible(visible, false);
        if ((visible ? state.isShowAnimationEnabled() : state.isHideAnimationEnabled())) {
            // Without restart, a paused animator resumes from where it stopped instead of starting
            // over; isPaused and resume need API level 19.
            if (!restart && Build.VERSION.SDK_INT >= 19 && animator.isPaused()) {
                animator.resume();
            } else {
                animator.start();
            }
        } else {
            // With this direction's animation disabled in the spec, the animator is jumped to its
            // end value without notifying callbacks.
            endAnimators(animator);
        }
        return changed;
    }

    // Ends the animators without notifying the registered callbacks.
    private void endAnimators(final ValueAnimator... animators) {
        final boolean originalSuppressCallbacks = suppressCallbacks;
        suppressCallbacks = true;
        for (final ValueAnimator animator : animators) {
            animator.end();
        }
        suppressCallbacks = originalSuppressCallbacks;
    }

    @Override
    public void setAlpha(final int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // -3 is the value of PixelFormat.TRANSLUCENT.
        return -3;
    }

    private void setShowAnimator(final ValueAnimator animator) {
        // Replacing an animator while it runs throws; ensureAnimators assigns the field before
        // calling this, so the check there sees the new, idle animator.
        if (showAnimator != null && showAnimator.isRunning()) {
            throw new IllegalArgumentException("Cannot set showAnimator while the current showAnimator is running.");
        }
        showAnimator = animator;
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(final Animator animation) {
                super.onAnimationStart(animation);
                notifyAnimationStart();
            }
        });
    }

    private void setHideAnimator(final ValueAnimator animator) {
        if (hideAnimator != null && hideAnimator.isRunning()) {
            throw new IllegalArgumentException("Cannot set hideAnimator while the current hideAnimator is running.");
        }
        hideAnimator = animator;
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                // Calls Drawable.setVisible directly, bypassing this class's override, so ending
                // the hide animation does not re-enter applyVisibility.
                AnimatedDrawable.super.setVisible(false, false);
                notifyAnimationEnd();
            }
        });
    }

    float getGrowFraction() {
        // When the spec enables neither animation, the drawable always draws at full size (1).
        // Otherwise it reports targetFraction while a request flag is set, and the animated
        // growFraction when no flag is set.
        return (state.isShowAnimationEnabled() || state.isHideAnimationEnabled()) ? ((hideRequested || showRequested) ? this.targetFraction : this.growFraction) : 1.0f;
    }

    void setGrowFraction(float growFraction) {
        // Skips the redraw when an animation frame repeats the same value.
        if (this.growFraction != growFraction) {
            this.growFraction = growFraction;
            invalidateSelf();
        }
    }
}
