package common;

import android.content.Context;
import android.content.res.ColorStateList;

import o.ResourceHelper;

/**
 * ResourceHelper's colour lookups under the name some screens call.
 */
public final class ColorResources extends ResourceHelper {
    private ColorResources() {
    }

    public static ColorStateList getStateList(Context context, int id) {
        return getColorStateList(context, id);
    }
}
