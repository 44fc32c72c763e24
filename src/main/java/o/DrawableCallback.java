package o;

import android.graphics.drawable.Drawable;

/**
 * Notified when a drawable becomes shown or hidden, and when it is attached to or detached from its owner.
 */
public interface DrawableCallback
{
    void onDrawableHidden(final Drawable drawable);
    
    void onDrawableShown(final Drawable drawable);

    void onDrawableAttached(Drawable drawable);

    void onDrawableDetached(Drawable drawable);
}
