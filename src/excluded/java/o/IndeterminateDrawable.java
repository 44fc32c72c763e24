/*
 * Draws an indeterminate progress indicator by pairing a painter with an animator delegate. The
 * painter holds the geometry and paints the track and the segments. The delegate holds the
 * per-segment fraction and color arrays. The factory methods choose a circular or linear pair from
 * the spec, and the constructor registers this drawable with both delegates. On visibility changes
 * the animator is called when it is not running and is started under the conditions below. Each
 * draw reads the animator's arrays.
 */
package o;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;

public final class IndeterminateDrawable<S extends IndicatorSpec> extends AnimatedVisibilityDrawable {
    /**
     * draw reads ICustomTabsCallback as two fractions per segment and extraCallback as one color
     * per segment. So ICustomTabsCallback needs at least twice as many entries as extraCallback,
     * or indexing fails.
     */
    private ConfigGetParameterHandler<ObjectAnimator> animatorDelegate;
    private IndicatorPainter<S> drawingDelegate;

    IndeterminateDrawable(Context context, IndicatorSpec indicatorSpec, IndicatorPainter<S> painter, ConfigGetParameterHandler<ObjectAnimator> animator) {
        super(context, indicatorSpec);
        setDrawingDelegate(painter);
        setAnimatorDelegate(animator);
    }

    public static IndeterminateDrawable<CircularSpec> createCircular(Context context, CircularSpec spec) {
        CircularPainter painter = new CircularPainter(spec);
        // An animationType of 0 selects ConfigMetadataClient. Any other value selects
        // CircularSweepAnimator, which also takes the context.
        return new IndeterminateDrawable<>(context, spec, painter, spec.animationType == 0 ? new ConfigMetadataClient(spec) : new CircularSweepAnimator(context, spec));
    }

    public static IndeterminateDrawable<LinearSpec> createLinear(Context context, LinearSpec spec) {
        return new IndeterminateDrawable<>(context, spec, new LinearPainter(spec), new LinearIndicatorAnimator(spec));
    }

    @Override // o.AnimatedVisibilityDrawable
    boolean setVisibleInternal(boolean z, boolean z2, boolean z3) {
        // The superclass's change flag is returned unchanged. The animator calls below only add
        // side effects.
        boolean changed = super.setVisibleInternal(z, z2, z3);
        if (!isRunning()) {
            this.animatorDelegate.ICustomTabsCallback();
        }
        float durationScale = this.durationScaleProvider.getAnimatorDurationScale(this.context.getContentResolver());
        // The animator starts only when the drawable is becoming visible and either z3 is true, or
        // the API level is 21 or lower with a positive animator duration scale. For example, on
        // API 30 with z3 false, nothing starts here.
        if (z && (z3 || (Build.VERSION.SDK_INT <= 21 && durationScale > 0.0f))) {
            this.animatorDelegate.onNavigationEvent();
        }
        return changed;
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.drawingDelegate.getPreferredWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.drawingDelegate.getPreferredHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Rect rect = new Rect();
        // Drawing stops for empty bounds, for a hidden drawable, or when getClipBounds returns
        // false because the clip is empty.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(rect)) {
            return;
        }
        // The save and restore pair undoes the transform that adjustCanvas applies for the grow
        // fraction, so later drawing on the same canvas is unaffected.
        canvas.save();
        this.drawingDelegate.adjustCanvas(canvas, getGrowFraction());
        this.drawingDelegate.fillTrack(canvas, this.paint);
        // each indicator segment uses a start/end fraction pair and its own color
        for (int i = 0; i < this.animatorDelegate.extraCallback.length; i++) {
            this.drawingDelegate.fillIndicator(canvas, this.paint, this.animatorDelegate.ICustomTabsCallback[i * 2], this.animatorDelegate.ICustomTabsCallback[(i * 2) + 1], this.animatorDelegate.extraCallback[i]);
        }
        canvas.restore();
    }

    public ConfigGetParameterHandler<ObjectAnimator> getAnimatorDelegate() {
        return this.animatorDelegate;
    }

    /**
     * The setter registers this drawable with the new animator through extraCallbackWithResult.
     * Replacing the delegate therefore has to go through this method, not a direct field write.
     */
    public void setAnimatorDelegate(ConfigGetParameterHandler<ObjectAnimator> animator) {
        this.animatorDelegate = animator;
        animator.extraCallbackWithResult(this);
    }

    public IndicatorPainter<S> getDrawingDelegate() {
        return this.drawingDelegate;
    }

    /**
     * As with the animator, the painter is told about this drawable through registerDrawable when
     * it is set.
     */
    void setDrawingDelegate(IndicatorPainter<S> painter) {
        this.drawingDelegate = painter;
        painter.registerDrawable(this);
    }
}
