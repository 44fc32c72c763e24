package o;

import android.graphics.drawable.Drawable;

/**
 * Notified when a drawable becomes shown or hidden.
 */
interface DrawableCallback
{
    void onDrawableHidden(final Drawable p0);
    
    void onDrawableShown(final Drawable p0);
}
