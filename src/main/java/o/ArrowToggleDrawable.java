/*
 * Draws a three-bar icon that morphs into an arrow as progress goes from 0 to 1, rebuilding one
 * path on every draw from interpolated lengths and angles. setProgress, setFlipped and setAlpha
 * store a value and invalidate only when it changes. draw reads the mode and the layout direction
 * to choose which way the icon turns.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class ArrowToggleDrawable extends Drawable {
    private static final float ANGLE_45_RAD = ((float) Math.toRadians(45.0d));
    /**
     * 0 never rotates and 1 always rotates; 3 rotates in left-to-right layout, and any other value
     * rotates in right-to-left layout.
     */
    private int mode;
    private Paint paint = new Paint();
    private int size;
    private Path path = new Path();
    private boolean flipped;
    private float barLength;
    private float barGap;
    private float arrowHeadSize;
    private float middleLength;
    private float middleOffset;
    private float progress;
    private boolean spin;

    /**
     * Linear blend: res2 of 0 gives res0 and 1 gives res1, so interpolate(10, 20, 0.25) is 12.5.
     */
    private static float interpolate(float res0, float res1, float res2) {
        return res0 + ((res1 - res0) * res2);
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // Translucent, since the strokes leave transparent pixels around them.
        return PixelFormat.TRANSLUCENT;
    }

    public void setFlipped(boolean flipped2) {
        if (this.flipped != flipped2) {
            this.flipped = flipped2;
            invalidateSelf();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        boolean rotated;
        Rect bounds = getBounds();
        if (this.mode == 0) {
            rotated = false;
        } else if (this.mode == 1) {
            rotated = true;
        } else if (this.mode == 3) {
            rotated = DrawableCompat.getLayoutDirection(this) == 0;
        } else {
            rotated = DrawableCompat.getLayoutDirection(this) == 1;
        }
        float wh = this.barLength;
        float pj = this.middleLength;
        float pl = this.middleOffset;
        // At progress 0 each arm is barLength long and flat; at 1 it is arrowHeadSize times root 2
        // at 45 degrees, so width and height both round to arrowHeadSize.
        float pi = interpolate(wh, (float) Math.sqrt((double) (this.arrowHeadSize * this.arrowHeadSize * 2.0f)), this.progress);
        float pk = interpolate(wh, pj, this.progress);
        float pm = (float) Math.round(interpolate(0.0f, pl, this.progress));
        float rotation = interpolate(0.0f, ANGLE_45_RAD, this.progress);
        // The canvas turns through 180 degrees over progress: from 0 to 180 when rotated and from
        // -180 to 0 otherwise.
        float canvasRotate = interpolate(rotated ? 0.0f : -180.0f, rotated ? 180.0f : 0.0f, this.progress);
        float width = (float) Math.round(Math.cos((double) rotation) * ((double) pi));
        float height = (float) Math.round(((double) pi) * Math.sin((double) rotation));
        this.path.rewind();
        // end is the arms' vertical offset: barGap plus stroke width at progress 0, which puts the
        // outer bars beside the middle one, and -middleOffset at progress 1.
        float end = interpolate(this.barGap + this.paint.getStrokeWidth(), -this.middleOffset, this.progress);
        float start = -pk / 2.0f;
        this.path.moveTo(start + pm, 0.0f);
        this.path.rLineTo(pk - (pm * 2.0f), 0.0f);
        this.path.moveTo(start, end);
        this.path.rLineTo(width, height);
        this.path.moveTo(start, -end);
        this.path.rLineTo(width, -height);
        this.path.close();
        canvas.save();
        float sw = this.paint.getStrokeWidth();
        int height2 = bounds.height();
        boolean rtl = rotated;
        // Casting to int, then dividing by 4 and doubling, rounds the top margin down to an even
        // pixel count. With height 24, stroke 2 and gap 3 it is (24-6-6)/4*2 = 6, and the
        // translate puts the middle bar at 6+3+3 = 12.
        float barTop = (float) ((int) ((((float) height2) - (3.0f * sw)) - (2.0f * this.barGap)) / 4 * 2);
        canvas.translate((float) bounds.centerX(), barTop + ((sw * 1.5f) + this.barGap));
        // Without spin the icon only flips 180 degrees in a rotated layout; with spin, flipped XOR
        // rotated reverses the sweep.
        if (!this.spin) {
            if (rtl) {
                canvas.rotate(180.0f);
            }
        } else if (this.flipped ^ rtl) {
            canvas.rotate(-canvasRotate);
        } else {
            canvas.rotate(canvasRotate);
        }
        canvas.drawPath(this.path, this.paint);
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        if (alpha != this.paint.getAlpha()) {
            this.paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    /**
     * Both intrinsic dimensions are size, so the icon is square.
     */
    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.size;
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.size;
    }

    public void setProgress(float progress2) {
        if (this.progress != progress2) {
            this.progress = progress2;
            invalidateSelf();
        }
    }
}
