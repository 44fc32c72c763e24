package app;

import android.content.Context;

/**
 * The app's strings by resource id, in the context's language.
 */
public final class LocalizedStrings {
    private LocalizedStrings() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
