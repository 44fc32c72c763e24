/*
 * Draws a horizontal bar progress indicator with rounded ends. prepareCanvas has to run first for
 * each frame: it moves the origin to the bar's centre, applies mirroring and flipping, and stores
 * the width, barHeight and radius that drawTrack and drawIndicator then read. drawTrack fills the
 * whole bar in the state colour, with the drawable's alpha applied. drawIndicator fills the span
 * between two progress fractions in a given colour. Both finish each end with drawArrow.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

final class ArcProgressDrawable extends BaseDrawable<DrawableState> {
    private float barHeight;
    private float radius;
    private float width = 300.0f;

    public ArcProgressDrawable(DrawableState drawableState) {
        super(drawableState);
    }

    @Override
    public int getIndicatorHeight() {
        return ((DrawableState) this.state).size;
    }

    @Override
    public void prepareCanvas(Canvas canvas, float f) {
        Rect clipBounds = canvas.getClipBounds();
        this.width = clipBounds.width();
        float f2 = ((DrawableState) this.state).size;
        float width2 = (((float) clipBounds.left) + (((float) clipBounds.width()) / 2.0f));
        // When the clip area is taller than the bar, the centre moves down so the bar sits on the
        // bottom edge: a clip height of 100 and a size of 20 give a centre of 50 + 40 = 90, so the
        // bar spans 80 to 100.
        float height = (((float) clipBounds.top) + (((float) clipBounds.height()) / 2.0f)) + Math.max(0.0f, (((float) clipBounds.height()) - f2) / 2.0f);
        canvas.translate(width2, height);
        if (((DrawableState) this.state).mirror) {
            canvas.scale(-1.0f, 1.0f);
        }
        if ((drawable.isAppearing() && ((DrawableState) this.state).hGravity == 1) || (drawable.isDisappearing() && ((DrawableState) this.state).vGravity == 2)) {
            canvas.scale(1.0f, -1.0f);
        }
        if (drawable.isAppearing() || drawable.isDisappearing()) {
            // While the bar grows or shrinks, this keeps one edge fixed: with a size of 20 and f =
            // 0.5 the origin moves by -5, so a bar of height 10 spans -10 to 0.
            canvas.translate(0.0f, ((((DrawableState) this.state).size * (f - 1.0f)) / 2.0f) * 1.0f);
        }
        float f3 = this.width;
        canvas.clipRect((-f3) / 2.0f, (-f2) / 2.0f, f3 / 2.0f, f2 / 2.0f);
        this.barHeight = f2 * f;
        this.radius = ((DrawableState) this.state).strokeWidth * f;
    }

    @Override
    public void drawIndicator(Canvas canvas, Paint paint, float f, float f2, int i) {
        // Equal fractions would give an empty segment, so nothing is drawn.
        if (f != f2) {
            float f3 = this.width;
            float f4 = this.radius;
            float f5 = ((-f3) / 2.0f) + f4;
            float f6 = f3 - (f4 * 2.0f);
            // Fractions map onto the inner span between the two end caps: a width of 300 and a
            // radius of 10 give a start of -140 and a length of 280, so the fractions 0.25 and
            // 0.75 land at -70 and 70.
            float f7 = f5 + (f * f6);
            float f8 = f5 + (f6 * f2);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setColor(i);
            canvas.drawRect(f7, (-this.barHeight) / 2.0f, f8, this.barHeight / 2.0f, paint);
            float f9 = -this.radius;
            RectF rectF = new RectF(f9, f9, this.radius, this.radius);
            drawArrow(canvas, paint, this.barHeight, this.radius, f7, true, rectF);
            drawArrow(canvas, paint, this.barHeight, this.radius, f8, false, rectF);
        }
    }

    @Override
    void drawTrack(Canvas canvas, Paint paint) {
        int color = ColorUtils.withAlpha(((DrawableState) this.state).color, drawable.getAlpha());
        float f = ((-this.width) / 2.0f) + this.radius;
        float right = -f;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);
        canvas.drawRect(f, (-this.barHeight) / 2.0f, right, this.barHeight / 2.0f, paint);
        float f2 = -this.radius;
        RectF rectF = new RectF(f2, f2, this.radius, this.radius);
        drawArrow(canvas, paint, this.barHeight, this.radius, f, true, rectF);
        drawArrow(canvas, paint, this.barHeight, this.radius, right, false, rectF);
    }

    /**
     * Builds one end cap at x = f3. It draws a rectangle of width f2 between the top and bottom
     * inner edges, then two quarter-circle wedges at those edges. A start cap (z true) reaches
     * left, and the 180-degree turn makes an end cap reach right.
     */
    private static void drawArrow(Canvas canvas, Paint paint, float f, float f2, float f3, boolean z, RectF rectF) {
        canvas.save();
        canvas.translate(f3, 0.0f);
        if (!z) {
            canvas.rotate(180.0f);
        }
        float f4 = (-f) / 2.0f;
        float f5 = f4 + f2;
        float f6 = (f / 2.0f) - f2;
        canvas.drawRect(-f2, f5, 0.0f, f6, paint);
        canvas.save();
        canvas.translate(0.0f, f5);
        canvas.drawArc(rectF, 180.0f, 90.0f, true, paint);
        canvas.restore();
        canvas.translate(0.0f, f6);
        canvas.drawArc(rectF, 180.0f, -90.0f, true, paint);
        canvas.restore();
    }

    @Override
    public int getIndicatorWidth() {
        // Reports no fixed width; the bar takes its width from the clip bounds in prepareCanvas.
        return -1;
    }
}
