/*
 * Drawable that forwards drawing, bounds, state, level, alpha, filters, tint and measuring to one
 * inner drawable. It registers itself as the inner drawable's callback, so inner invalidation and
 * scheduling requests go out as this drawable's own and reach whoever hosts it. The inner drawable
 * can be swapped at run time.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class WrappingDrawable extends Drawable implements Drawable.Callback {

    /**
     * Inner drawable that receives most calls; replace it only through setWrappedDrawable so its
     * callback is kept right.
     */
    private Drawable wrappedDrawable;

    public WrappingDrawable(final Drawable wrappedDrawable) {
        this.setWrappedDrawable(wrappedDrawable);
    }

    public void draw(final Canvas canvas) {
        this.wrappedDrawable.draw(canvas);
    }

    protected void onBoundsChange(final Rect bounds) {
        // Keeps the inner drawable's bounds equal to this one's, so it draws in the same
        // rectangle.
        this.wrappedDrawable.setBounds(bounds);
    }

    public void setChangingConfigurations(final int configs) {
        this.wrappedDrawable.setChangingConfigurations(configs);
    }

    public int getChangingConfigurations() {
        return this.wrappedDrawable.getChangingConfigurations();
    }

    public void setDither(final boolean dither) {
        this.wrappedDrawable.setDither(dither);
    }

    public void setFilterBitmap(final boolean filter) {
        this.wrappedDrawable.setFilterBitmap(filter);
    }

    public void setAlpha(final int alpha) {
        this.wrappedDrawable.setAlpha(alpha);
    }

    public void setColorFilter(final ColorFilter colorFilter) {
        this.wrappedDrawable.setColorFilter(colorFilter);
    }

    public boolean isStateful() {
        return this.wrappedDrawable.isStateful();
    }

    public boolean setState(final int[] stateSet) {
        return this.wrappedDrawable.setState(stateSet);
    }

    public int[] getState() {
        return this.wrappedDrawable.getState();
    }

    public void jumpToCurrentState() {
        this.wrappedDrawable.jumpToCurrentState();
    }

    public Drawable getCurrent() {
       return wrappedDrawable.getCurrent();
    }

    public boolean setVisible(final boolean visible, final boolean restart) {
        // Returns true if this drawable's visibility changed or the inner drawable reports a
        // change; the inner call is evaluated only when the first part returns false.
        return super.setVisible(visible, restart) || this.wrappedDrawable.setVisible(visible, restart);
    }

    public int getOpacity() {
        return this.wrappedDrawable.getOpacity();
    }

    public Region getTransparentRegion() {
        return this.wrappedDrawable.getTransparentRegion();
    }

    public int getIntrinsicWidth() {
        return this.wrappedDrawable.getIntrinsicWidth();
    }

    public int getIntrinsicHeight() {
        return this.wrappedDrawable.getIntrinsicHeight();
    }

    public int getMinimumWidth() {
        return this.wrappedDrawable.getMinimumWidth();
    }

    public int getMinimumHeight() {
        return this.wrappedDrawable.getMinimumHeight();
    }

    public boolean getPadding(final Rect padding) {
        return this.wrappedDrawable.getPadding(padding);
    }

    public void invalidateDrawable(final Drawable who) {
        // Whichever drawable asked, the request is re-raised as this drawable's own, so the host
        // redraws the wrapper.
        this.invalidateSelf();
    }

    public void scheduleDrawable(final Drawable who, final Runnable what, final long when) {
        // Scheduling and unscheduling are passed to this drawable's callback with the same
        // runnable and time.
        this.scheduleSelf(what, when);
    }

    public void unscheduleDrawable(final Drawable who, final Runnable what) {
        this.unscheduleSelf(what);
    }

    protected boolean onLevelChange(final int level) {
        // The inner drawable's result is returned, so this drawable redraws only if the inner
        // level change needs it.
        return this.wrappedDrawable.setLevel(level);
    }

    public void setAutoMirrored(final boolean mirrored) {
        // Auto-mirroring, tint and hotspot calls go through DrawableHelper instead of calling the
        // inner drawable directly.
        DrawableHelper.setAutoMirrored(this.wrappedDrawable, mirrored);
    }

    public boolean isAutoMirrored() {
        return DrawableHelper.isAutoMirrored(this.wrappedDrawable);
    }

    public void setTint(final int tint) {
        DrawableHelper.setTint(this.wrappedDrawable, tint);
    }

    public void setTintList(final ColorStateList tint) {
        DrawableHelper.setTintList(this.wrappedDrawable, tint);
    }

    public void setTintMode(final PorterDuff.Mode tintMode) {
        DrawableHelper.setTintMode(this.wrappedDrawable, tintMode);
    }

    public void setHotspot(final float x, final float y) {
        DrawableHelper.setHotspot(this.wrappedDrawable, x, y);
    }

    public void setHotspotBounds(final int left, final int top, final int right, final int bottom) {
        DrawableHelper.setHotspotBounds(this.wrappedDrawable, left, top, right, bottom);
    }

    public Drawable getWrappedDrawable() {
        return this.wrappedDrawable;
    }

    public void setWrappedDrawable(final Drawable wrappedDrawable) {
        // The old drawable's callback is cleared first so it can no longer invalidate or schedule
        // through this wrapper after being replaced.
        if (this.wrappedDrawable != null) {
            this.wrappedDrawable.setCallback((Callback)null);
        }
        // Null is accepted here and leaves no inner drawable; a non-null one gets this wrapper as
        // its callback.
        if ((this.wrappedDrawable = wrappedDrawable) != null) {
            wrappedDrawable.setCallback((Callback)this);
        }
    }
}
