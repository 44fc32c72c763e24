package util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import common.DateFormatter;

/**
 * Date helpers of the lead models: a date in a pattern, and a stored server time shifted into the
 * device's time zone.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static String format(Date date, String pattern) {
        return DateFormatter.format(date, pattern);
    }

    /**
     * Adds the device zone's offset in force now, as the models' own date getters do.
     */
    public static Date toLocalTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.SECOND, TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000);
        return calendar.getTime();
    }
}
