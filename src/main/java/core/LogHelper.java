/*
 * Gate in front of android.util.Log: each call shortens the tag, then logs only if the level meets
 * a static minimum or the platform reports the tag loggable at that level. The minimum starts at
 * DEBUG, changes through setLevel and returns to DEBUG through resetLevel, and it is shared by
 * every caller in the process.
 */
package core;

import android.os.Build;
import android.util.Log;

public final class LogHelper {
    private static int minLevel = Log.DEBUG;

    private static boolean isLoggable(String tag, int level) {
        // With the default DEBUG minimum every level from DEBUG up passes; after
        // setLevel(Log.WARN), an INFO call (4 below 5) logs only if Log.isLoggable(tag, INFO)
        // allows it.
        return minLevel <= level || Log.isLoggable(tag, level);
    }

    static void setLevel(int level) {
        minLevel = level;
    }

    static void resetLevel() {
        minLevel = Log.DEBUG;
    }

    public static boolean isDebugLoggable(String tag) {
        return isLoggable(truncateTag(tag), Log.DEBUG);
    }

    public static boolean isInfoLoggable(String tag) {
        return isLoggable(truncateTag(tag), Log.INFO);
    }

    public static void d(String tag, String msg) {
        String tagString = truncateTag(tag);
        if (isLoggable(tagString, Log.DEBUG)) {
            Log.d(tagString, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        String tagString = truncateTag(tag);
        if (isLoggable(tagString, Log.DEBUG)) {
            Log.d(tagString, msg, tr);
        }
    }

    public static void i(String tag, String msg) {
        String tagString = truncateTag(tag);
        if (isLoggable(tagString, Log.INFO)) {
            Log.i(tagString, msg);
        }
    }

    public static void w(String tag, String msg) {
        String tagString = truncateTag(tag);
        if (isLoggable(tagString, Log.WARN)) {
            Log.w(tagString, msg);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        String tagString = truncateTag(tag);
        if (isLoggable(tagString, Log.WARN)) {
            Log.w(tagString, msg, tr);
        }
    }

    public static void e(String tag, String msg) {
        String tagString = truncateTag(tag);
        if (isLoggable(tagString, Log.ERROR)) {
            Log.e(tagString, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        String tagString = truncateTag(tag);
        if (isLoggable(tagString, Log.ERROR)) {
            Log.e(tagString, msg, tr);
        }
    }

    private static String truncateTag(String tag) {
        // On API 25 and below tags longer than 23 characters are cut to their first 23, since
        // Log.isLoggable rejects longer tags there; newer releases keep the tag, and a null tag is
        // only dereferenced on the older ones.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && 23 < tag.length() ? tag.substring(0, 23) : tag;
    }
}
