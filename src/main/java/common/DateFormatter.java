package common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes a date, or a time in epoch milliseconds, in a pattern, in local time; reads one back.
 */
public final class DateFormatter {
    public DateFormatter() {
    }

    /** The time now in the pattern. */
    public String formatNow(String pattern) {
        return formatMillis(System.currentTimeMillis(), pattern);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatMillis(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /** The text in the pattern; null when it is missing or doesn't parse. */
    public static Date parseDate(String text, String pattern) {
        return DateParser.parse(text, pattern);
    }

    /** A server time shifted into the device's time zone. */
    public static Date toLocalTime(Date date) {
        return util.DateUtils.toLocalTime(date);
    }

    /**
     * A server time ("yyyy-MM-dd HH:mm:ss", in UTC) in the device's zone as "dd MMM, hh:mm a"; text
     * that is no server time comes back as it is.
     */
    public static String formatDate(String serverTime) {
        Date date = AppUtils.parseDate(serverTime);
        return date == null ? serverTime : format(date, "dd MMM, hh:mm a");
    }
}
