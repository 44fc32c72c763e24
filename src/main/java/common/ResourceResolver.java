package common;

import android.content.Context;

import o.ResourceHelper;

/**
 * ResourceHelper's lookups under the name some screens call; resolve gives a colour's value.
 */
public final class ResourceResolver extends ResourceHelper {
    private ResourceResolver() {
    }

    public static int resolve(Context context, int colorId) {
        return getColor(context, colorId);
    }
}
