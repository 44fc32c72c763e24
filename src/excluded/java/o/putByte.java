/*
 * Schedules two AlarmManager wake-ups that start the isChunked service: a daily overdue-task
 * summary and a one-off reminder fifteen minutes ahead. The daily path reads an "HH:mm" setting
 * and moves it earlier through getNextOverdueAlarmTime. It then replaces any earlier alarm and
 * records in the LOGIN_DETAILS preferences that the alarm is set. Request codes 5 and 6 keep the
 * two PendingIntents apart.
 */
package o;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;
import java.util.Date;

public class putByte {
    public static void scheduleOverdueTaskSummaryReminder(Context context) {
        try {
            // clearOverdueTaskSummaryAlarm returns false on both of its paths, so scheduling goes
            // ahead; any exception below is logged rather than thrown.
            if (clearOverdueTaskSummaryAlarm(context)) {
                return;
            }
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            Intent intent = new Intent(context, isChunked.class);
            // On API 31 and later the flags are FLAG_UPDATE_CURRENT plus FLAG_IMMUTABLE, because
            // that release requires a mutability flag; older releases get FLAG_UPDATE_CURRENT
            // alone.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getService(context, 5, intent, 201326592) : PendingIntent.getService(context, 5, intent, 134217728);
            long nextOverdueAlarmTime = getNextOverdueAlarmTime(context);
            // A time that has already passed today moves to tomorrow; 86400000 ms is one day.
            if (nextOverdueAlarmTime < new Date().getTime()) {
                nextOverdueAlarmTime += 86400000;
            }
            // Cancelling the matching PendingIntent first leaves a single repeating alarm.
            alarmManager.cancel(pendingIntent);
            // Type 0 is RTC_WAKEUP, repeating every 24 hours from the first trigger.
            alarmManager.setRepeating(0, nextOverdueAlarmTime, 86400000, pendingIntent);
            setOverdueTaskSummaryAlarmSet(context, true);
        } catch (Exception e) {
            exception.extraCallbackWithResult("Exception in scheduleOverdueTaskSummaryReminder - " + e.getMessage(), "AlarmScheduler");
        }
    }

    public static void scheduleRemindLater(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        Intent intent = new Intent(context, isChunked.class);
        intent.putExtra("isRemindLater", true);
        // On API 31 and later the flags are FLAG_UPDATE_CURRENT plus FLAG_MUTABLE.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getService(context, 6, intent, 167772160) : PendingIntent.getService(context, 6, intent, 134217728);
        // One-shot RTC_WAKEUP alarm 900000 ms, or 15 minutes, from now.
        alarmManager.set(0, Calendar.getInstance().getTimeInMillis() + 900000L, pendingIntent);
    }

    // Moves the configured "HH:mm" time back by a small offset of minutes.
    private static long getNextOverdueAlarmTime(Context context) throws IllegalAccessException, NoSuchFieldException {
        Calendar calendar = Calendar.getInstance();
        String[] parts = NativeReporting$ANRException.ICustomTabsCallback(context).split(":");
        int hour = Integer.parseInt(parts[0]);
        int minute = Integer.parseInt(parts[1]);
        int offset = encodeUtf8Buffer.extraCallback(0, 5);
        // Midnight case: with offset 5 and "00:03", the date goes back one day and the time
        // becomes 23:58.
        if (hour == 0) {
            if (offset <= minute) {
                minute -= offset;
            } else {
                calendar.add(5, -1);
                minute = 60 + minute - offset;
                hour = 23;
            }
        } else if (offset <= minute) {
            minute -= offset;
        } else {
            hour--;
            minute = 60 + minute - offset;
        }
        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE; seconds and milliseconds keep the current
        // values from Calendar.getInstance().
        calendar.set(11, hour);
        calendar.set(12, minute);
        return calendar.getTimeInMillis();
    }

    public static void setOverdueTaskSummaryAlarmSet(Context context, boolean z) {
        try {
            new PreferenceStore(context, "LOGIN_DETAILS").extraCallbackWithResult("key_overdue_task_summary_alarm", z);
        } catch (Exception unused) {
        }
    }

    /**
     * Calls the LOGIN_DETAILS store with the key and false, discards any result, and returns false
     * whether or not that call throws.
     */
    private static boolean clearOverdueTaskSummaryAlarm(Context context) {
        try {
            PreferenceStore preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
            preferenceStore.extraCallback("key_overdue_task_summary_alarm", false);
            return false;
        } catch (Exception unused) {
            return false;
        }
    }
}
