/*
 * Shareable constant state for a wrapped drawable. It stores the delegate's constant state plus a
 * tint list and a tint mode, and it produces new drawables that share it, choosing the API 21
 * variant on newer platforms.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

final class WrappedDrawableState extends Drawable.ConstantState {
    int changingConfigurations;
    Drawable.ConstantState delegateState;
    ColorStateList tint = null;
    PorterDuff.Mode tintMode = WrappedDrawable.DEFAULT_TINT_MODE;

    /**
     * Copies fields from an existing state, so the copy shares the same delegate state and tint
     * objects. A null argument leaves the defaults of no tint and the default mode.
     */
    WrappedDrawableState(WrappedDrawableState wrappedDrawableState) {
        if (wrappedDrawableState != null) {
            this.changingConfigurations = wrappedDrawableState.changingConfigurations;
            this.delegateState = wrappedDrawableState.delegateState;
            this.tint = wrappedDrawableState.tint;
            this.tintMode = wrappedDrawableState.tintMode;
        }
    }

    public Drawable newDrawable() {
        return newDrawable(null);
    }

    public Drawable newDrawable(Resources resources) {
        if (Build.VERSION.SDK_INT >= 21) {
            return new WrappedDrawableApi21(this, resources);
        }
        return new WrappedDrawable(this, resources);
    }

    public int getChangingConfigurations() {
        // Reports the union of its own changing configurations and the delegate's. Without a
        // delegate, only its own are reported.
        return this.changingConfigurations | 0 | (this.delegateState != null ? this.delegateState.getChangingConfigurations() : 0);
    }

    boolean isDelegateAvailable() {
        return this.delegateState != null;
    }
}
