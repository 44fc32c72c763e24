package common;

import android.content.Context;

/**
 * The string lookups of the screens, under the names they call, over ResourceStrings: a null
 * context falls back to the application context, and a failed lookup or format gives "".
 */
public class StringResources extends ResourceStrings {
    protected StringResources() {
    }

    public static String get(Context context, int id) {
        return getString(context, id);
    }

    public static String get(Context context, int id, Object... args) {
        return getString(context, id, args);
    }

    public static String fromXML(Context context, int id) {
        return getString(context, id);
    }

    public static String fromXML(Context context, int id, Object... args) {
        return getString(context, id, args);
    }

    public static String getFormattedString(Context context, int id, Object... args) {
        return getString(context, id, args);
    }
}
