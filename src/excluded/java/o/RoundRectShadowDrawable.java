/*
 * Draws a rounded rectangle with a soft drop shadow: four corner pieces shaded by a radial
 * gradient and four edge strips shaded by a linear gradient, then the filled background on top.
 * Setters that change geometry set the dirty flag and invalidate, and draw rebuilds the content
 * rectangle, corner path and shaders once while the flag is set, so they match the current bounds,
 * radius and shadow sizes. The shadow reaches 1.5 times further vertically than horizontally, and
 * getPadding, getMinWidth and getMinHeight report the room this needs. The background fill is
 * delegated to the static helper.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

class RoundRectShadowDrawable extends Drawable {

    /**
     * Paints the background round rect; it is reached through the static helper field, so one
     * implementation serves every instance.
     */
    interface Helper {
        void drawRoundRect(Canvas canvas, RectF bounds,
                           float cornerRadius, Paint paint);
    }

    private ColorStateList colorStateList;
    /**
     * Set by bounds, radius, shadow size and state-colour changes; draw clears it after rebuilding
     * bounds, path and shaders.
     */
    private boolean dirty = true;
    /**
     * When true, padding also covers the part of each corner arc that pulls away from the straight
     * edges, (1 - cos 45°) times the radius.
     */
    private boolean addPaddingForCorners = true;
    private Paint backgroundPaint;
    private Paint cornerShadowPaint;
    private Paint edgeShadowPaint;
    private Path cornerPath;
    private final int insetShadow;
    private float cornerRadius;
    private float maxShadowSize;
    private float shadowSize;
    /**
     * How far the gradients spread past the corner radius: 1.5 times shadowSize plus insetShadow,
     * rounded to an int.
     */
    private float shadowExtent;
    /**
     * Set once a requested shadow size exceeds the maximum and is cut down to it.
     */
    private boolean shadowSizeClamped = false;
    private final int startColor;
    private final int endColor;
    private final RectF bounds;
    /**
     * Shared by all instances and called by draw, so it must be assigned before the first draw.
     */
    static Helper helper;

    private static final double COS_45 = Math.cos(Math.toRadians(45.0D));


    /**
     * The radius is rounded to the nearest whole pixel. Paint flag 5 is ANTI_ALIAS_FLAG (1) plus
     * DITHER_FLAG (4). The edge paint copies the corner paint's flags and fill style and then
     * drops anti-aliasing. insetShadow is read before setShadowSize runs, because the shadow
     * extent computed there depends on it.
     */
    RoundRectShadowDrawable(Resources resources, ColorStateList backgroundColor, float radius, float shadowSize, float maxShadowSize) {
        this.startColor = resources.getColor(CardViewResources.color.cardview_shadow_start_color);
        this.endColor = resources.getColor(CardViewResources.color.cardview_shadow_end_color);
        this.insetShadow = resources.getDimensionPixelSize(CardViewResources.dimen.cardview_compat_inset_shadow);
        this.backgroundPaint = new Paint(5);
        applyColorStateList(backgroundColor);
        this.cornerShadowPaint = new Paint(5);
        this.cornerShadowPaint.setStyle(Paint.Style.FILL);
        this.cornerRadius = (int) (radius + 0.5F);
        this.bounds = new RectF();

        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
        this.edgeShadowPaint.setAntiAlias(false);
        setShadowSize(shadowSize, maxShadowSize);
    }

    /**
     * A null list becomes a single transparent colour (0), so later colour lookups never see null;
     * the paint takes the colour for the current drawable state.
     */
    private void applyColorStateList(ColorStateList backgroundColor) {
        if (backgroundColor == null) {
            backgroundColor = ColorStateList.valueOf(0);
        }
        this.colorStateList = backgroundColor;
        this.backgroundPaint.setColor(this.colorStateList.getColorForState(getState(), this.colorStateList.getDefaultColor()));
    }

    /**
     * Rounds to the nearest int and lowers odd results by one, e.g. 2.6 -> 3 -> 2 and 4.4 -> 4, so
     * shadowSize / 2, used as the downward shift in draw, is a whole number.
     */
    private int toEvenInt(float value) {
        int i = (int) (value + 0.5F);
        if (i % 2 == 1)
            return i - 1;
        return i;
    }

    void setAddPaddingForCorners(boolean addPaddingForCorners) {
        this.addPaddingForCorners = addPaddingForCorners;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.backgroundPaint.setAlpha(alpha);
        this.cornerShadowPaint.setAlpha(alpha);
        this.edgeShadowPaint.setAlpha(alpha);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.dirty = true;
    }

    /**
     * Both sizes must be non-negative and are made even first, and a shadow above the maximum is
     * cut to it. For example, (7, 4) becomes (6, 4) and the shadow is then cut to 4. An unchanged
     * pair returns early with no rebuild; otherwise the extent is recomputed, e.g. shadow 4 with
     * inset 1 gives (int)(6 + 1 + 0.5) = 7.
     */
    private void setShadowSize(float shadowSize, float maxShadowSize) {
        if (shadowSize < 0.0F) {
            throw new IllegalArgumentException("Invalid shadow size " + shadowSize + ". Must be >= 0");
        }
        if (maxShadowSize < 0.0F) {
            throw new IllegalArgumentException("Invalid max shadow size " + maxShadowSize + ". Must be >= 0");
        }
        shadowSize = toEvenInt(shadowSize);
        maxShadowSize = toEvenInt(maxShadowSize);
        if (shadowSize > maxShadowSize) {
            shadowSize = maxShadowSize;
            if (!this.shadowSizeClamped)
                this.shadowSizeClamped = true;
        }
        if (this.shadowSize == shadowSize && this.maxShadowSize == maxShadowSize) {
            return;
        }
        this.shadowSize = shadowSize;
        this.maxShadowSize = maxShadowSize;
        this.shadowExtent = (int) (this.shadowSize * 1.5F + this.insetShadow + 0.5F);
        this.dirty = true;
        invalidateSelf();
    }

    @Override
    public boolean getPadding(Rect padding) {
        int vOffset = (int) Math.ceil(calculateVerticalOffset(this.maxShadowSize, this.cornerRadius, this.addPaddingForCorners));
        int hOffset = (int) Math.ceil(calculateHorizontalOffset(this.maxShadowSize, this.cornerRadius, this.addPaddingForCorners));
        padding.set(hOffset, vOffset, hOffset, vOffset);
        return true;
    }

    /**
     * Vertical room is 1.5 times the max shadow, plus (1 - cos 45°) times the radius with corner
     * padding. For example, max 4 and radius 10 give 6 + 2.93 = 8.93, which getPadding rounds up
     * to 9.
     */
    static float calculateVerticalOffset(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (1.5F * maxShadowSize + (1.0D - COS_45) * cornerRadius);
        }
        return 1.5F * maxShadowSize;
    }

    /**
     * Horizontal room uses the plain max shadow; the same example gives 4 + 2.93 = 6.93, rounded
     * up to 7.
     */
    static float calculateHorizontalOffset(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1.0D - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        int colorForState = this.colorStateList.getColorForState(stateSet, this.colorStateList.getDefaultColor());
        if (this.backgroundPaint.getColor() == colorForState) {
            return false;
        }
        this.backgroundPaint.setColor(colorForState);
        this.dirty = true;
        invalidateSelf();
        return true;
    }

    @Override
    public boolean isStateful() {
        return ((this.colorStateList != null) && (this.colorStateList.isStateful())) || (super.isStateful());
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.backgroundPaint.setColorFilter(colorFilter);
    }

    void setCornerRadius(float corners) {
        if (corners < 0.0F) {
            throw new IllegalArgumentException("Invalid radius " + corners + ". Must be >= 0");
        }
        corners = (int) (corners + 0.5F);
        if (this.cornerRadius == corners) {
            return;
        }
        this.cornerRadius = corners;
        this.dirty = true;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.dirty) {
            updateBounds(getBounds());
            this.dirty = false;
        }
        canvas.translate(0.0F, this.shadowSize / 2.0F);
        drawShadowAndCorners(canvas);
        canvas.translate(0.0F, -this.shadowSize / 2.0F);
        helper.drawRoundRect(canvas, this.bounds, this.cornerRadius, this.backgroundPaint);
    }

    /**
     * Draws the same corner path at each corner, rotating the canvas 0, 180, 270 and 90 degrees
     * about that corner's centre, and joins neighbouring corners with edge strips. A pair of
     * strips is skipped when the bounds are no wider, or no taller, than twice the inset.
     */
    private void drawShadowAndCorners(Canvas canvas) {
        float radius = this.cornerRadius;
        float edgeShadowTop = -radius - this.shadowExtent;
        // Distance from each side of the bounds to a corner's centre: the radius plus the inset
        // shadow plus half the shadow size.
        float inset = radius + this.insetShadow + this.shadowSize / 2.0F;
        boolean drawHorizontalEdges = this.bounds.width() - 2.0F * inset > 0.0F;
        boolean drawVerticalEdges = this.bounds.height() - 2.0F * inset > 0.0F;
        int saved = canvas.save();
        canvas.translate(this.bounds.left + inset, this.bounds.top + inset);
        canvas.drawPath(this.cornerPath, this.cornerShadowPaint);
        if (drawHorizontalEdges) {
            canvas.drawRect(0.0F, edgeShadowTop, this.bounds.width() - 2.0F * inset, -this.cornerRadius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(this.bounds.right - inset, this.bounds.bottom - inset);
        canvas.rotate(180.0F);
        canvas.drawPath(this.cornerPath, this.cornerShadowPaint);
        if (drawHorizontalEdges) {
            // Unlike the other three strips, this bottom strip ends at -radius + extent rather
            // than -radius, so it also fills a band reaching under the background.
            canvas.drawRect(0.0F, edgeShadowTop, this.bounds.width() - 2.0F * inset, -this.cornerRadius + this.shadowExtent, this.edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(this.bounds.left + inset, this.bounds.bottom - inset);
        canvas.rotate(270.0F);
        canvas.drawPath(this.cornerPath, this.cornerShadowPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0.0F, edgeShadowTop, this.bounds.height() - 2.0F * inset, -this.cornerRadius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(this.bounds.right - inset, this.bounds.top + inset);
        canvas.rotate(90.0F);
        canvas.drawPath(this.cornerPath, this.cornerShadowPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0.0F, edgeShadowTop, this.bounds.height() - 2.0F * inset, -this.cornerRadius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
    }

    /**
     * Builds a quarter-ring centred at the origin, running from the outer arc back along the inner
     * arc with even-odd fill, so draw can place it at each corner by translation and rotation.
     */
    private void buildPathAndShaders() {
        float radius = this.cornerRadius;
        RectF innerBounds = new RectF(-radius, -radius, radius, radius);
        RectF outerBounds = new RectF(innerBounds);
        outerBounds.inset(-this.shadowExtent, -this.shadowExtent);
        if (this.cornerPath == null) {
            this.cornerPath = new Path();
        } else {
            this.cornerPath.reset();
        }
        this.cornerPath.setFillType(Path.FillType.EVEN_ODD);
        this.cornerPath.moveTo(-this.cornerRadius, 0.0F);
        this.cornerPath.rLineTo(-this.shadowExtent, 0.0F);
        this.cornerPath.arcTo(outerBounds, 180.0F, 90.0F, false);
        this.cornerPath.arcTo(innerBounds, 270.0F, -90.0F, false);
        this.cornerPath.close();
        // The point where the radial fade begins. For example, radius 10 and extent 7 give 10 / 17
        // ≈ 0.59, so the corner stays the start colour up to the radius and reaches the end colour
        // at the outer arc.
        float startRatio = this.cornerRadius / (this.cornerRadius + this.shadowExtent);
        Paint edgePaint;
        this.cornerShadowPaint.setShader(new RadialGradient(0.0F, 0.0F, this.cornerRadius + this.shadowExtent, new int[]{this.startColor, this.startColor, this.endColor}, new float[]{0.0F, startRatio, 1.0F}, Shader.TileMode.CLAMP));
        edgePaint = this.edgeShadowPaint;
        float edgeRadius = this.cornerRadius;
        float extent = this.shadowExtent;
        // The gradient runs from extent - radius to -radius - extent, so the 0.5 stop falls at
        // -radius, the inner edge of each strip, where the corner gradient also starts to fade.
        LinearGradient linearGradient = new LinearGradient(0.0F, extent - edgeRadius, 0.0F, -edgeRadius - extent,
                new int[]{this.startColor, this.startColor, this.endColor},
                new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP);
        edgePaint.setShader(linearGradient);
        this.edgeShadowPaint.setAntiAlias(false);
    }

    /**
     * The content rectangle is the drawable bounds minus the max shadow at the sides and 1.5 times
     * the max shadow at top and bottom; path and shaders are rebuilt to match it.
     */
    private void updateBounds(Rect rect) {
        float verticalOffset = 1.5F * this.maxShadowSize;
        this.bounds.set(rect.left + this.maxShadowSize, rect.top + verticalOffset,
                rect.right - this.maxShadowSize, rect.bottom - verticalOffset);
        buildPathAndShaders();
    }

    float getCornerRadius() {
        return this.cornerRadius;
    }

    void updatePadding(Rect rect) {
        getPadding(rect);
    }

    /**
     * Goes through setShadowSize, so rounding, clamping and invalidation also apply here.
     */
    void setMaxShadowSize(float size) {
        setShadowSize(this.shadowSize, size);
    }

    void setShadowSize(float size) {
        setShadowSize(size, this.maxShadowSize);
    }

    float getShadowSize() {
        return this.shadowSize;
    }

    float getMaxShadowSize() {
        return this.maxShadowSize;
    }

    /**
     * For example, max 4, radius 10 and inset 1 give 2 × max(4, 13) = 26, plus (4 + 1) × 2 = 10,
     * so 36.
     */
    float getMinWidth() {
        float content = 2.0F * Math.max(this.maxShadowSize, this.cornerRadius + this.insetShadow + this.maxShadowSize / 2.0F);
        return content + (this.maxShadowSize + this.insetShadow) * 2.0F;
    }

    /**
     * Uses the 1.5-times vertical shadow: the same numbers give 2 × max(4, 14) = 28, plus (6 + 1)
     * × 2 = 14, so 42.
     */
    float getMinHeight() {
        float content = 2.0F * Math.max(this.maxShadowSize, this.cornerRadius + this.insetShadow + this.maxShadowSize * 1.5F / 2.0F);
        return content + (this.maxShadowSize * 1.5F + this.insetShadow) * 2.0F;
    }

    /**
     * Unlike onStateChange, this does not set the dirty flag; it applies the colour for the
     * current state and invalidates.
     */
    void setColor(ColorStateList color) {
        applyColorStateList(color);
        invalidateSelf();
    }

    ColorStateList getColor() {
        return this.colorStateList;
    }

    /**
     * -3 is PixelFormat.TRANSLUCENT.
     */
    @Override
    public int getOpacity() {
        return -3;
    }
}
