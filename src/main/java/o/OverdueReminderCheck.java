package o;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the overdue-task reminder may be shown now: only while the app's notifications are
 * allowed.
 */
public final class OverdueReminderCheck {
    public boolean shouldShow(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
