package o;

import android.os.Bundle;

import common.BaseActivity;

/**
 * Dismisses a task reminder: clears the reminder's notification (its id is the alarm id) and
 * closes.
 */
public class TaskReminderActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationHelper.cancelNotification(this, getIntent().getIntExtra("alarmId", 0));
        finish();
    }
}
