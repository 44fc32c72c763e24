/*
 * Drives an indeterminate circular spinner. A repeating ObjectAnimator moves animationFraction
 * from 0 to 1 every 5400 ms. Each step converts the fraction to elapsed milliseconds, writes the
 * arc's two angles into the inherited angles array and its color into argbColors, then invalidates
 * the drawable. A second, 333 ms animator raises completeEndFraction to close the arc, then
 * cancels the rotation and notifies the callback. start must run before updateAnimation, because
 * updateAnimation uses completeEndAnimator without a null check.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;

/**
 * Implement the rotation animation.
 */
final class SpinnerAnimator extends AnimatorHolder<ObjectAnimator> {

    /**
     * Start times in ms within the 5400 ms cycle, 1350 ms apart. A starts each 667 ms phase that
     * advances angles[1], B starts the matching phase for angles[0] 667 ms later, and C starts
     * each 333 ms color fade.
     */
    private static final int[] START_OFFSETS_A = {0, 1350, 2700, 4050};
    private static final int[] START_OFFSETS_B = {667, 2017, 3367, 4717};
    private static final int[] START_OFFSETS_C = {1000, 2350, 3700, 5050};

    /**
     * Lets ObjectAnimator drive the private fraction through its getter and setter; the setter
     * also recomputes angles and color.
     */
    private static final Property<SpinnerAnimator, Float> ANIMATION_FRACTION = new Property<SpinnerAnimator, Float>(Float.class, "animationFraction") {
        @Override
        public Float get(SpinnerAnimator spinnerAnimator) {
            return spinnerAnimator.getAnimationFraction();
        }

        @Override
        public void set(SpinnerAnimator spinnerAnimator, Float value) {
            spinnerAnimator.setAnimationFraction(value);
        }
    };

    private static final Property<SpinnerAnimator, Float> COMPLETE_END_FRACTION = new Property<SpinnerAnimator, Float>(Float.class, "completeEndFraction") {
        @Override
        public Float get(SpinnerAnimator spinnerAnimator) {
            return spinnerAnimator.getCompleteEndFraction();
        }

        @Override
        public void set(SpinnerAnimator spinnerAnimator, Float value) {
            spinnerAnimator.setCompleteEndFraction(value);
        }
    };

    private final SpinnerSpec spec;
    private float animationFraction;
    private float completeEndFraction;
    private final ArcInterpolator interpolator;

    private ObjectAnimator rotationAnimator;
    private ObjectAnimator completeEndAnimator;
    private int currentIndex = 0;

    AnimatableDrawable.AnimatorCallback callback = null;

    public SpinnerAnimator(CircularSpinnerSpec spec) {
        super(1);
        this.spec = spec;
        interpolator = new ArcInterpolator();
    }

    @Override
    void start() {
        // Animators are created on the first start and reused. resetColor then clears the color
        // index and completeEndFraction, so each start begins at the first color with the arc
        // open.
        initAnimators();
        resetColor();
        rotationAnimator.start();
    }

    private void initAnimators() {

        if (rotationAnimator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            rotationAnimator.setDuration(5400L);
            // A null interpolator gives linear timing, so the fraction maps evenly onto elapsed
            // time.
            rotationAnimator.setInterpolator(null);
            rotationAnimator.setRepeatCount(-1);
            rotationAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animator) {
                    super.onAnimationRepeat(animator);
                    // Each cycle has four color fades, so the starting color index advances by
                    // four per repeat, wrapping by the color count: with 6 colors it goes 0, 4, 2,
                    // 0.
                    currentIndex = (currentIndex + 4) % spec.colors.length;
                }
            });
        }

        if (completeEndAnimator == null) {
            completeEndAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, 0.0f, 1.0f);
            completeEndAnimator.setDuration(333L);
            completeEndAnimator.setInterpolator(interpolator);
            completeEndAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // The rotation is stopped before the callback runs, so the callback sees a
                    // stopped spinner.
                    cancel();
                    if (callback != null) {
                        callback.onAnimationEnd(drawable);
                    }
                }
            });
        }
    }

    @Override
    void cancel() {
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
    }

    @Override
    void updateAnimation() {
        // While the closing animation is running, further calls return early, so it is never
        // restarted midway.
        if (completeEndAnimator.isRunning()) {
            return;
        }

        // A visible drawable finishes by closing the arc; a hidden one only stops rotating, and
        // the callback is not called.
        if (drawable.isVisible()) {
            completeEndAnimator.start();
        } else {
            cancel();
        }
    }

    @Override
    public void reset() {
        resetColor();
    }

    @Override
    public void setCallback(final AnimatableDrawable.AnimatorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clearCallback() {
        this.callback = null;
    }

    /**
     * After both ends are offset, angles[0] moves toward angles[1] by completeEndFraction, and
     * both are converted from degrees to turns. For example, with completeEndFraction 0.5, a start
     * of 100 and an end of 300 degrees become 200 and 300, stored as about 0.556 and 0.833.
     */
    private void computeAngles(int n) {
        // Both ends turn 1520 degrees per cycle, with angles[0] trailing by 20 degrees. Each of
        // the four phases then adds 250 times its interpolated fraction: A phases to angles[1], B
        // phases to angles[0].
        angles[0] = animationFraction * 1520.0f - 20.0f;
        angles[1] = animationFraction * 1520.0f;
        for (int i = 0; i < 4; i++) {
            float l1 = getFractionForRange(n, START_OFFSETS_A[i], 667);
            angles[1] += interpolator.getInterpolation(l1) * 250.0f;
            float l2 = getFractionForRange(n, START_OFFSETS_B[i], 667);
            angles[0] += interpolator.getInterpolation(l2) * 250.0f;
        }
        angles[0] += (angles[1] - angles[0]) * completeEndFraction;
        angles[0] = angles[0] / 360.0f;
        angles[1] = angles[1] / 360.0f;
    }

    private void computeColors(final int n) {
        for (int i = 0; i < 4; ++i) {
            final float fract = getFractionForRange(n, START_OFFSETS_C[i], 333);
            // Only the first fade whose fraction lies within [0, 1] is used; between fades,
            // argbColors[0] keeps its last value.
            if (fract >= 0 && fract <= 1.0f) {
                // Fade i blends color i plus currentIndex into the next color, wrapping: with 5
                // colors, currentIndex 4 and i 1, that is color 0 to color 1.
                final int index = (i + currentIndex) % spec.colors.length;
                final int colorsCount = spec.colors.length;
                // Both ends of the blend take the drawable's current alpha first.
                final int startColor = ColorHelper.withAlpha(spec.colors[index], drawable.getAlpha());
                final int endColor = ColorHelper.withAlpha(spec.colors[(index + 1) % colorsCount], drawable.getAlpha());
                final float multiplier = interpolator.getInterpolation(fract);
                argbColors[0] = ArgbEvaluatorHolder.getInstance().evaluate(multiplier, startColor, endColor);
                break;
            }
        }
    }

    void resetColor() {
        currentIndex = 0;
        argbColors[0] = ColorHelper.withAlpha(spec.colors[0], drawable.getAlpha());
        completeEndFraction = 0f;
    }

    private float getAnimationFraction() {
        return animationFraction;
    }

    void setAnimationFraction(float animationFraction) {
        this.animationFraction = animationFraction;
        // Converts the fraction to elapsed ms in the cycle; 0.5 gives 2700, which is where the
        // third A phase begins.
        final int millis = (int) (animationFraction * 5400f);
        computeAngles(millis);
        computeColors(millis);
        drawable.invalidateSelf();
    }

    private float getCompleteEndFraction() {
        return completeEndFraction;
    }

    /**
     * Unlike setAnimationFraction, this does not invalidate; the new value only shows when the
     * next rotation step recomputes the angles.
     */
    private void setCompleteEndFraction(float completeEndFraction) {
        this.completeEndFraction = completeEndFraction;
    }
}
