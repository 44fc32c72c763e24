package common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import o.ResourceHelper;

/**
 * ResourceHelper's drawable lookup under the names some screens call.
 */
public final class DrawableLoader extends ResourceHelper {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int id) {
        return getDrawable(context, id);
    }

    public static Drawable loadDrawable(Context context, int id) {
        return getDrawable(context, id);
    }
}
