package o;

import android.graphics.drawable.Drawable;

/**
 * Notified when a drawable becomes shown or hidden, and when it is attached to or detached from its owner.
 */
public interface DrawableCallback
{
    void onDrawableHidden(final Drawable p0);
    
    void onDrawableShown(final Drawable p0);

    void onDrawableAttached(Drawable drawable);

    void onDrawableDetached(Drawable drawable);
}
