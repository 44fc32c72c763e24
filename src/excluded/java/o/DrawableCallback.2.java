package o;

import android.graphics.drawable.Drawable;

/**
 * Notified when a drawable is attached to or detached from its owner.
 */
public interface DrawableCallback {
    void onDrawableAttached(Drawable drawable);

    void onDrawableDetached(Drawable drawable);
}
