package o;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * "Remind later" on the overdue-task summary: the summary is dismissed and OverdueTaskService is
 * woken again in 15 minutes with isRemindLater (it then shows the summary without that button).
 */
public final class ReminderScheduler {
    private ReminderScheduler() {
    }

    public static void dismiss(Context context) {
        Intent intent = new Intent(context, OverdueTaskService.class).putExtra("isRemindLater", true);
        PendingIntent pendingIntent = PendingIntent.getService(context, 6, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 15 * 60 * 1000L, pendingIntent);
    }
}
