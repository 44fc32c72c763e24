/*
 * Adds compatible image tinting to an ImageView. It reads the source drawable and tint attributes
 * from the AppCompatImageView styleable and keeps tint set through the setters in a TintInfo. It
 * reapplies the chosen tint to the current drawable whenever the image or tint changes.
 * applySupportImageTint is the shared step that the image and tint setters end with; it picks
 * between the view's own tint, the helper's stored tint and an internal tint.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewHelper {
    /**
     * Tint from setSupportImageTintList and setSupportImageTintMode; stays null until one of them
     * is first called.
     */
    private TintInfo imageTint;
    private TintInfo internalTint;
    private final ImageView imageView;
    /**
     * Scratch TintInfo reused by applyInternalTint so each tint pass does not allocate.
     */
    private TintInfo tmpInfo;

    public ImageViewHelper(ImageView imageView2) {
        this.imageView = imageView2;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(this.imageView.getContext(), attributeSet, R.styleable.AppCompatImageView, i, 0);
        ImageView imageView2 = this.imageView;
        ViewAttributes.saveAttributeDataForStyleable(imageView2, imageView2.getContext(), R.styleable.AppCompatImageView, attributeSet, typedArray.getWrappedTypeArray(), i, 0);
        try {
            Drawable drawable = this.imageView.getDrawable();
            int resourceId;
            // srcCompat is loaded only when the view has no drawable yet, so a drawable already
            // set wins. -1 marks the attribute as absent.
            if (drawable == null && (resourceId = typedArray.getResourceId(R.styleable.AppCompatImageView_srcCompat, -1)) != -1 && (drawable = DrawableResources.getDrawable(this.imageView.getContext(), resourceId)) != null) {
                this.imageView.setImageDrawable(drawable);
            }
            if (drawable != null) {
                DrawableUtils.fixDrawable(drawable);
            }
            if (typedArray.hasValue(R.styleable.AppCompatImageView_tint)) {
                ImageViewTintCompat.setImageTintList(this.imageView, typedArray.getColorStateList(R.styleable.AppCompatImageView_tint));
            }
            if (typedArray.hasValue(R.styleable.AppCompatImageView_tintMode)) {
                // null is passed to parseTintMode as the fallback mode.
                ImageViewTintCompat.setImageTintMode(this.imageView, DrawableUtils.parseTintMode(typedArray.getInt(R.styleable.AppCompatImageView_tintMode, -1), (PorterDuff.Mode) null));
            }
        } finally {
            // Recycled in finally so the typed array is released even if loading a drawable
            // throws.
            typedArray.recycle();
        }
    }

    public void setImageResource(int i) {
        // Resource id 0 clears the image. Any other id is loaded, and the tint is then reapplied
        // so the stored tint reaches the new drawable.
        if (i != 0) {
            Drawable drawable = DrawableResources.getDrawable(this.imageView.getContext(), i);
            if (drawable != null) {
                DrawableUtils.fixDrawable(drawable);
            }
            this.imageView.setImageDrawable(drawable);
        } else {
            this.imageView.setImageDrawable((Drawable) null);
        }
        applySupportImageTint();
    }

    public boolean hasOverlappingRendering() {
        Drawable background = this.imageView.getBackground();
        // Reports false only on API 21 and above when the background is a RippleDrawable. Every
        // other case keeps overlapping rendering.
        return Build.VERSION.SDK_INT < 21 || !(background instanceof RippleDrawable);
    }

    public void setSupportImageTintList(ColorStateList colorStateList) {
        if (this.imageTint == null) {
            this.imageTint = new TintInfo();
        }
        this.imageTint.tintList = colorStateList;
        this.imageTint.hasTintList = true;
        applySupportImageTint();
    }

    public ColorStateList getSupportImageTintList() {
        TintInfo tintInfo = this.imageTint;
        if (tintInfo != null) {
            return tintInfo.tintList;
        }
        return null;
    }

    public void setSupportImageTintMode(PorterDuff.Mode mode) {
        if (this.imageTint == null) {
            this.imageTint = new TintInfo();
        }
        this.imageTint.tintMode = mode;
        this.imageTint.hasTintMode = true;
        applySupportImageTint();
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        TintInfo tintInfo = this.imageTint;
        if (tintInfo != null) {
            return tintInfo.tintMode;
        }
        return null;
    }

    public void applySupportImageTint() {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            DrawableUtils.fixDrawable(drawable);
        }
        if (drawable != null) {
            // The view's own tint takes priority. When it is not tried, or applyInternalTint finds
            // neither a list nor a mode, imageTint is used; internalTint is used only when
            // imageTint is null.
            if (!hasInternalTint() || !applyInternalTint(drawable)) {
                TintInfo tintInfo = this.imageTint;
                if (tintInfo != null) {
                    DrawableTinter.tintDrawable(drawable, tintInfo, this.imageView.getDrawableState());
                    return;
                }
                TintInfo tintInfo2 = this.internalTint;
                if (tintInfo2 != null) {
                    DrawableTinter.tintDrawable(drawable, tintInfo2, this.imageView.getDrawableState());
                }
            }
        }
    }

    /**
     * On API 21 this is true regardless of internalTint, so the view's tint is always tried first
     * there. Above 21 it depends on internalTint being set, and below 21 it is false.
     */
    private boolean hasInternalTint() {
        int i = Build.VERSION.SDK_INT;
        if (i > 21) {
            if (this.internalTint != null) {
                return true;
            }
            return false;
        } else if (i == 21) {
            return true;
        } else {
            return false;
        }
    }

    private boolean applyInternalTint(Drawable drawable) {
        if (this.tmpInfo == null) {
            this.tmpInfo = new TintInfo();
        }
        TintInfo tintInfo = this.tmpInfo;
        // Cleared first so values from a previous pass cannot carry over into this one.
        tintInfo.clear();
        ColorStateList tintList = ImageViewTintCompat.getImageTintList(this.imageView);
        if (tintList != null) {
            tintInfo.hasTintList = true;
            tintInfo.tintList = tintList;
        }
        PorterDuff.Mode tintMode = ImageViewTintCompat.getImageTintMode(this.imageView);
        if (tintMode != null) {
            tintInfo.hasTintMode = true;
            tintInfo.tintMode = tintMode;
        }
        // Returns false when the view has neither a tint list nor a mode, letting the caller fall
        // back to the stored tints.
        if (!tintInfo.hasTintList && !tintInfo.hasTintMode) {
            return false;
        }
        DrawableTinter.tintDrawable(drawable, tintInfo, this.imageView.getDrawableState());
        return true;
    }
}
