package util;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import common.AppUtils;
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
     * Adds the device zone's offset in force now.
     */
    public static Date toLocalTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.SECOND, TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000);
        return calendar.getTime();
    }

    /**
     * The text in the pattern, in the device's zone; null when it is missing or doesn't parse.
     */
    public static Date parse(String value, String pattern) {
        return AppUtils.parseDate(value, pattern);
    }

    /**
     * Takes the device zone's offset off again: the inverse of toLocalTime, on epoch ms.
     */
    public static long offsetOf(long millis) {
        return millis - TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    /**
     * A device without Google Play services (a region the maps and geofencing don't serve).
     */
    public static boolean isRegional(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS;
    }
}
