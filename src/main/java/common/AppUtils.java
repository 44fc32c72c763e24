package common;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.brilerel.app.globals.FromToDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.brilerel.app.models.KeyValue;

import o.EventExtra;
import o.MyTask;

/**
 * Small helpers that screens and fetchers share: network state, dates in a pattern, the named
 * date ranges of the filters, and dp to pixels.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isOffline(Context context) {
        return NetworkUtils.isOffline(context);
    }

    /**
     * Whether the data sync may not send now: the device is offline or the user put the app in
     * offline mode.
     */
    public static boolean isSyncBlocked(Context context) {
        return isOffline(context) || isOfflineMode(context);
    }

    /**
     * Deletes the local file at the path; nothing when there is none.
     */
    public static void deleteFile(Context context, String path) {
        if (path != null) {
            new java.io.File(path).delete();
        }
    }

    public static boolean isOnline(Context context) {
        return NetworkUtils.isOnline(context);
    }

    /** Whether the user has put the app in offline mode (a stored flag, apart from the network state). */
    public static boolean isOfflineMode(Context context) {
        return new o.PreferenceStore(context, "OFFLINE_MODE").getBoolean("isOfflineMode", false);
    }

    public static void setOfflineMode(Context context, boolean offline) {
        new o.PreferenceStore(context, "OFFLINE_MODE").put("isOfflineMode", offline);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /** The number in the text; 0 when there is none (a lead with no location). */
    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /** Keeps whether a missed call is answered from the default SMS template ("true" or "false"). */
    public static void saveValue(Context context, String value) {
        new o.PreferenceStore(context, "SMS_TEMPLATE").putString("sendMissedCallTemplate", value);
    }

    public static void sendBroadcast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    /**
     * Whether a web page failed for its security: its certificate was refused (SecureWebViewClient
     * reports that as WebViewClient's ERROR_FAILED_SSL_HANDSHAKE).
     */
    public static boolean isUnsecureUrl(o.WebViewError error) {
        return error != null && error.getErrorCode() == android.webkit.WebViewClient.ERROR_FAILED_SSL_HANDSHAKE;
    }

    public static boolean isMissing(String value) {
        return TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim());
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Whether scoped storage holds for the app (Android 10 on, for an app that targets it): then a
     * uri is read only once it is seen to open.
     */
    public static boolean isUriAccessRestricted(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q;
    }

    /**
     * The date the text gives in the pattern, or null where it gives none.
     */
    public static Date parseDate(String value, String pattern) {
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A server time ("yyyy-MM-dd HH:mm:ss", in UTC) in the device's zone, or null where the text
     * gives none.
     */
    public static Date parseDate(String value) {
        Date date = parseDate(value, "yyyy-MM-dd HH:mm:ss");
        return date == null ? null : util.DateUtils.toLocalTime(date);
    }

    /**
     * Whether task actions take the alternate flow: a switch kept on the device, off until it is
     * turned on.
     */
    public static boolean isAlternateFlowEnabled(Context context) {
        return context.getSharedPreferences("TaskFlowPrefs", Context.MODE_PRIVATE).getBoolean("isAlternateFlowEnabled", false);
    }

    /**
     * Sends an analytics event with its properties, as key and value pairs, through the app's
     * analytics front (MyTask). The extras carry nothing that the event sends.
     */
    public static void trackEvent(Context context, String eventName, List<KeyValue> properties, List<EventExtra> extras) {
        Map<String, String> values = new LinkedHashMap<>();
        for (KeyValue property : properties) {
            values.put(property.getKey(), property.getValue());
        }
        MyTask.getInstance().sendEvent(eventName, values);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The range a filter's name stands for ("Today", "Yesterday", "This Week", "This Month",
     * "This Year", "Last 7 Days", "Next 7 Days", "Last Week", "Last 30 Days", "Last Month", "Last Year"), from
     * the start of its first day to the end of its last, in local time. Any other name gives
     * today.
     */
    public static FromToDate getDateRange(String name) {
        Calendar from = startOfDay(Calendar.getInstance());
        Calendar to = (Calendar) from.clone();
        switch (name == null ? "" : name) {
            case "Yesterday":
                from.add(Calendar.DATE, -1);
                to.add(Calendar.DATE, -1);
                break;
            case "This Week":
                from.set(Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
                to = (Calendar) from.clone();
                to.add(Calendar.DATE, 6);
                break;
            case "This Month":
                from.set(Calendar.DAY_OF_MONTH, 1);
                to = (Calendar) from.clone();
                to.add(Calendar.MONTH, 1);
                to.add(Calendar.DATE, -1);
                break;
            case "This Year":
                from.set(Calendar.DAY_OF_YEAR, 1);
                to = (Calendar) from.clone();
                to.add(Calendar.YEAR, 1);
                to.add(Calendar.DATE, -1);
                break;
            case "Last 7 Days":
                from.add(Calendar.DATE, -6);
                break;
            case "Next 7 Days":
                to.add(Calendar.DATE, 6);
                break;
            case "Last 30 Days":
                from.add(Calendar.DATE, -29);
                break;
            case "Last Week":
                from.set(Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
                from.add(Calendar.DATE, -7);
                to = (Calendar) from.clone();
                to.add(Calendar.DATE, 6);
                break;
            case "Last Month":
                from.set(Calendar.DAY_OF_MONTH, 1);
                to = (Calendar) from.clone();
                to.add(Calendar.DATE, -1);
                from.add(Calendar.MONTH, -1);
                break;
            case "Last Year":
                from.set(Calendar.DAY_OF_YEAR, 1);
                to = (Calendar) from.clone();
                to.add(Calendar.DATE, -1);
                from.add(Calendar.YEAR, -1);
                break;
            default:
                break;
        }
        to.add(Calendar.DATE, 1);
        return new FromToDate(from.getTimeInMillis(), to.getTimeInMillis() - 1);
    }

    /**
     * "All Time": from the first day of year 1 to the last second of 9999, the open bounds the
     * list filters send for it.
     */
    public static FromToDate getAllTimeDateRange() {
        Calendar from = Calendar.getInstance();
        from.clear();
        from.set(1, Calendar.JANUARY, 1);
        Calendar to = Calendar.getInstance();
        to.clear();
        to.set(9999, Calendar.DECEMBER, 31, 23, 59, 59);
        return new FromToDate(from.getTimeInMillis(), to.getTimeInMillis());
    }

    private static Calendar startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
