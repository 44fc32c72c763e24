/*
 * Draws a linear or circular progress indicator whose level moves with a spring. A drawable level
 * from 0 to 10000, set through setLevel or setLevelFraction, reaches onLevelChange, which either
 * jumps to it or springs currentLevel (a 0..1 fraction) toward it through LEVEL. Each change to
 * currentLevel invalidates the drawable, and draw then has the delegate paint the track and one
 * indicator segment from 0 to currentLevel. setVisibleInternal rereads the system animation
 * duration scale, which decides between jumping and a scaled spring.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

public final class IndicatorDrawable<S extends IndicatorSpec> extends VisibilityAnimatedDrawable {
    // Animated property that maps the indicator level onto the Drawable level scale (0..10000).
    private static final FloatValueProperty<IndicatorDrawable> LEVEL = new FloatValueProperty("indicatorLevel") {
        @Override
        public float getValue(Object obj) {
            return getLevelValue((IndicatorDrawable) obj);
        }

        @Override
        public void setValue(Object obj, float currentLevel) {
            setLevelValue((IndicatorDrawable) obj, currentLevel);
        }

        public float getLevelValue(IndicatorDrawable<?> object) {
            // For example, a currentLevel of 0.25 is reported as 2500.
            return object.getCurrentLevel() * 10000.0f;
        }

        public void setLevelValue(IndicatorDrawable<?> object, float currentLevel) {
            // This is the inverse: 2500 stores 0.25 and triggers a redraw.
            object.setCurrentLevel(currentLevel / 10000.0f);
        }
    };
    private float currentLevel;
    private IndicatorDrawingDelegate<S> delegate;
    /**
     * Updated on each visibility change; when true, level changes jump instead of animating.
     */
    private boolean scaleIsZero = false;
    private final SpringConfig spring;
    private final SpringAnimator springAnimation;

    public static IndicatorDrawable<LinearIndicatorSpec> createLinear(Context context, LinearIndicatorSpec spec) {
        return new IndicatorDrawable<>(context, spec, new LinearDrawingDelegate(spec));
    }

    public static IndicatorDrawable<CircularIndicatorSpec> createCircular(Context context, CircularIndicatorSpec spec) {
        return new IndicatorDrawable<>(context, spec, new CircularDrawingDelegate(spec));
    }

    IndicatorDrawable(Context context, IndicatorSpec spec, IndicatorDrawingDelegate<S> delegate) {
        super(context, spec);
        setDelegate(delegate);
        this.spring = new SpringConfig();
        // A damping ratio of 1.0 is critical damping, so the level settles without overshooting.
        this.spring.setDampingRatio(1.0f);
        this.spring.setStiffness(50.0f);
        this.springAnimation = new SpringAnimator(this, LEVEL);
        this.springAnimation.setSpring(this.spring);
        setGrowFraction(1.0f);
    }

    @Override
    boolean setVisibleInternal(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisibleInternal(visible, restart, animate);
        float durationScale = durationScaleProvider.getSystemDurationScale(this.context.getContentResolver());
        // A zero scale means system animations are off, so onLevelChange skips the spring.
        if (durationScale == 0.0f) {
            this.scaleIsZero = true;
        } else {
            this.scaleIsZero = false;
            // Stiffness scales inversely with the duration scale: 2.0 gives 25, a slower spring,
            // and 0.5 gives 100.
            this.spring.setStiffness(50.0f / durationScale);
        }
        return changed;
    }

    @Override
    public void jumpToCurrentState() {
        this.springAnimation.skipToEnd();
        // After the animation is skipped, currentLevel is synced to the drawable's actual level so
        // the next draw shows the target.
        setCurrentLevel(((float) getLevel()) / 10000.0f);
    }

    @Override
    protected boolean onLevelChange(int level) {
        if (this.scaleIsZero) {
            this.springAnimation.skipToEnd();
            setCurrentLevel(((float) level) / 10000.0f);
        } else {
            // The spring starts from the displayed level in level units, so a new target
            // interrupts a running animation smoothly. For example, at currentLevel 0.2 with a
            // target of 5000, the spring runs from 2000 to 5000.
            this.springAnimation.setStartValue(getCurrentLevel() * 10000.0f);
            this.springAnimation.animateToFinalPosition((float) level);
        }
        // Returning true tells Drawable that the change needs a redraw.
        return true;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.delegate.getPreferredWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.delegate.getPreferredHeight();
    }

    public void setLevelFraction(float level) {
        // The fraction is converted to drawable units and truncated; for example, 0.375 becomes
        // 3750.
        setLevel((int) (10000.0f * level));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect clipBounds = new Rect();
        // Nothing is drawn if the bounds are empty, the drawable is hidden, or getClipBounds
        // reports an empty clip.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(clipBounds)) {
            return;
        }
        // save and restore keep the delegate's canvas adjustments from leaking to later drawing.
        canvas.save();
        this.delegate.adjustCanvas(canvas, getGrowFraction());
        this.delegate.fillTrack(canvas, this.paint);
        // Only the first indicator color is used, composited with the drawable's current alpha.
        this.delegate.fillIndicator(canvas, this.paint, 0.0f, getCurrentLevel(), ColorHelper.compositeWithAlpha(this.spec.indicatorColors[0], getAlpha()));
        canvas.restore();
    }

    private float getCurrentLevel() {
        return this.currentLevel;
    }

    private void setCurrentLevel(float currentLevel) {
        this.currentLevel = currentLevel;
        invalidateSelf();
    }

    public IndicatorDrawingDelegate<S> getDelegate() {
        return this.delegate;
    }

    void setDelegate(IndicatorDrawingDelegate<S> delegate) {
        this.delegate = delegate;
        // Registers this drawable with the delegate, so each delegate passed in is linked back to
        // the drawable.
        delegate.registerDrawable(this);
    }
}
