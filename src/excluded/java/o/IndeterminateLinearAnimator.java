/*
 * Drives an indeterminate linear progress drawable with one repeating 1800 ms animator. Its
 * fraction, written through a Property, sets four clamped segment edge positions and one shared
 * color. Each repeat advances to the next indicator color and marks colors dirty, so the next
 * frame fills every segment color with it at the drawable's alpha. finishAfterCycle lets the
 * current cycle run out; the end listener then restores infinite repeating and notifies the
 * callback. If the drawable is hidden, it cancels at once instead. The animator is created lazily
 * in startAnimator, so that must run before finishAfterCycle.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import java.util.Arrays;

public final class IndeterminateLinearAnimator extends IndeterminateAnimation<ObjectAnimator> {
    // Duration and start delay in ms of each of the four segment edges within one 1800 ms cycle.
    private static final int[] LINE_DURATIONS;
    private static final int[] LINE_OFFSETS;
    /**
     * ObjectAnimator writes each frame's value through set, which calls setAnimationFraction so
     * positions and colors update and the drawable redraws.
     */
    private static final Property<IndeterminateLinearAnimator, Float> ANIMATION_FRACTION = new Property<IndeterminateLinearAnimator, Float>(Float.class, "animationFraction") {
        @Override
        public void set(IndeterminateLinearAnimator target, Float f) {
            target.setAnimationFraction(f.floatValue());
        }

        @Override
        public Float get(IndeterminateLinearAnimator target) {
            return Float.valueOf(target.getAnimationFraction());
        }
    };
    private ObjectAnimator animator;
    private float animationFraction;
    AnimatableDrawable.EndCallback callback;
    private boolean endRequested;
    private boolean colorsDirty;
    private int currentColorIndex = 0;
    private final ProgressSpec indicatorSpec;
    private final Interpolator[] interpolators;

    static {
        // Each start delay plus its duration stays within the cycle: 1267+533 = 1800, 1000+567 =
        // 1567, 333+850 = 1183, 0+750 = 750.
        LINE_OFFSETS = new int[]{1267, 1000, 333, 0};
        LINE_DURATIONS = new int[]{533, 567, 850, 750};
    }

    public IndeterminateLinearAnimator(Context context, LinearProgressSpec spec) {
        super(2);
        this.callback = null;
        this.indicatorSpec = spec;
        // Order matters: interpolator i is paired with LINE_OFFSETS[i] and LINE_DURATIONS[i] in
        // updateColors.
        this.interpolators = new Interpolator[]{InterpolatorLoader.load(context, ProgressResources.interpolator.linear_indeterminate_line1_head_interpolator), InterpolatorLoader.load(context, ProgressResources.interpolator.linear_indeterminate_line1_tail_interpolator), InterpolatorLoader.load(context, ProgressResources.interpolator.linear_indeterminate_line2_head_interpolator), InterpolatorLoader.load(context, ProgressResources.interpolator.linear_indeterminate_line2_tail_interpolator)};
    }

    @Override
    public void startAnimator() {
        ensureAnimator();
        resetColors();
        this.animator.start();
    }

    private void ensureAnimator() {
        if (this.animator == null) {
            // Animates the fraction from 0 to 1 over 1800 ms; a null interpolator makes
            // ValueAnimator run linearly, and -1 repeats forever.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.animator = ofFloat;
            ofFloat.setDuration(1800L);
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animator) {
                    super.onAnimationRepeat(animator);
                    // Wraps around the color list, e.g. with three colors the index runs 0, 1, 2,
                    // 0.
                    IndeterminateLinearAnimator.this.currentColorIndex = (IndeterminateLinearAnimator.this.currentColorIndex + 1) % IndeterminateLinearAnimator.this.indicatorSpec.indicatorColors.length;
                    IndeterminateLinearAnimator.this.colorsDirty = true;
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    if (IndeterminateLinearAnimator.this.endRequested) {
                        // Puts back infinite repeating, undoing the zero repeat count set in
                        // finishAfterCycle, so the next start loops again.
                        IndeterminateLinearAnimator.this.animator.setRepeatCount(-1);
                        IndeterminateLinearAnimator.this.callback.onAnimationEnd(IndeterminateLinearAnimator.this.drawable);
                        IndeterminateLinearAnimator.this.endRequested = false;
                    }
                }
            });
        }
    }

    @Override
    public void cancelAnimator() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public void finishAfterCycle() {
        // Cancelling also fires onAnimationEnd, but with endRequested still false the callback is
        // not invoked.
        if (!this.drawable.isVisible()) {
            cancelAnimator();
            return;
        }
        this.endRequested = true;
        // With no repeats left, the running animator ends when the current cycle completes, which
        // reaches the end listener.
        this.animator.setRepeatCount(0);
    }

    @Override
    public void resetState() {
        resetColors();
    }

    @Override
    public void setEndCallback(AnimatableDrawable.EndCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clearEndCallback() {
        this.callback = null;
    }

    private void updateColors(int playtime) {
        for (int segment = 0; segment < 4; segment++) {
            // Each edge has its own time window within the cycle, given by its offset and
            // duration.
            float fraction = fractionInRange(playtime, LINE_OFFSETS[segment], LINE_DURATIONS[segment]);
            // Clamping keeps each edge position within 0 to 1, whatever the interpolator returns.
            segmentPositions[segment] = Math.max(0.0f, Math.min(1.0f, this.interpolators[segment].getInterpolation(fraction)));
        }
    }

    private void applyColors() {
        if (this.colorsDirty) {
            // Runs only after a repeat, so the color is refreshed once per cycle and not on every
            // frame.
            Arrays.fill(this.segmentColors, ColorBlend.withAlpha(this.indicatorSpec.indicatorColors[this.currentColorIndex], this.drawable.getAlpha()));
            this.colorsDirty = false;
        }
    }

    void resetColors() {
        this.currentColorIndex = 0;
        // Returns to the first indicator color and writes it into segment colors 0 and 1;
        // colorsDirty is left as it was.
        int color = ColorBlend.withAlpha(this.indicatorSpec.indicatorColors[0], this.drawable.getAlpha());
        this.segmentColors[0] = color;
        this.segmentColors[1] = color;
    }

    private float getAnimationFraction() {
        return this.animationFraction;
    }

    void setAnimationFraction(float fraction) {
        this.animationFraction = fraction;
        // The fraction becomes playtime within the cycle, e.g. 0.5 gives 900 ms.
        updateColors((int) (fraction * 1800.0f));
        applyColors();
        this.drawable.invalidateSelf();
    }
}
