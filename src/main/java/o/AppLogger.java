package o;

import android.content.Context;
import android.util.Log;

/**
 * The app's log: each call writes its message under its tag to the Android log, at the level the
 * method names (log and info at info level).
 */
public class AppLogger {
    protected AppLogger() {
    }

    public static void log(String message, String tag) {
        Log.i(tag, String.valueOf(message));
    }

    public static void log(Context context, String message, String tag) {
        log(message, tag);
    }

    public static void debug(String message, String tag) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String message, String tag) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String message, String tag) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String message, String tag) {
        Log.e(tag, String.valueOf(message));
    }

    // The short and the log-prefixed names that the services and workers use.

    public static void d(String message, String tag) {
        debug(message, tag);
    }

    public static void e(String message, String tag) {
        error(message, tag);
    }

    public static void logInfo(String message, String tag) {
        info(message, tag);
    }

    public static void logError(String message, String tag) {
        error(message, tag);
    }

    public static void logError(String message, String tag, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}
