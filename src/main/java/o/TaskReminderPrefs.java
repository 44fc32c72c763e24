package o;

import android.content.Context;

/**
 * The user's task reminder switch, kept on the device: on until it is turned off.
 */
public final class TaskReminderPrefs {
    private TaskReminderPrefs() {
    }

    public static boolean isEnabled(Context context) {
        return context.getSharedPreferences("TaskReminderPrefs", Context.MODE_PRIVATE).getBoolean("isEnabled", true);
    }
}
