/*
 * Every logging method has an empty body, so calls run but record nothing, whatever tag, text or
 * throwable they receive.
 */
package app;

public class AppLog {
    public static void debug(String tag, String text) {
    }

    public static void info(String tag, String text) {
    }

    public static void warn(String tag, String text) {
    }

    public static void error(String tag, String text) {
    }

    public static void error(String tag, String text, Throwable error) {
    }
}
