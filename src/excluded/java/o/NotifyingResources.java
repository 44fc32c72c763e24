/*
 * Wraps a Resources object so that each drawable loaded by ID is also passed, with that ID and a
 * Context, to the shared DrawableProcessor.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

class NotifyingResources extends DelegatingResources {
    private final WeakReference<Context> contextRef;

    public NotifyingResources(Context mContext, Resources res) {
        super(res);
        contextRef = new WeakReference<>(mContext);
    }

    @Override
    public Drawable getDrawable(int resId) throws Resources.NotFoundException {
        Drawable drawable = super.getDrawable(resId);
        Context context = contextRef.get();

        // The Context is weakly held, so once it is collected the drawables are returned
        // unprocessed.
        if (drawable != null && context != null) {
            DrawableProcessor.getInstance().process(context, resId, drawable);
        }

        return drawable;
    }
}
