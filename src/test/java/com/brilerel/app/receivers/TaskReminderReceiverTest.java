package com.brilerel.app.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import o.ReminderService;
import o.TaskListActivity;
import o.TaskReminderActivity;

/**
 * A task's alarm reaches TaskReminderReceiver: it posts the reminder under the alarm's id with a
 * snooze button; a snooze clears it and sets the alarm again, 15 minutes on, to ReminderService,
 * which shows it again without snooze; the dismiss screen clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskReminderReceiverTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private Intent reminder(String action) {
        return new Intent(action).setPackage(context.getPackageName())
                .putExtra("name", "Call the buyer").putExtra("taskId", "t1").putExtra("alarmId", 42);
    }

    @Test
    public void alarmPostsTheReminderWithSnooze() {
        context.sendBroadcast(reminder(TaskReminderReceiver.ALARM_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(42);
        assertNotNull(notification);
        assertEquals("Task reminder", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Call the buyer", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Snooze", notification.actions[0].title.toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(TaskListActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("notificationClicked", false));
    }

    @Test
    public void snoozeClearsTheReminderAndItsAlarmShowsItAgain() {
        context.sendBroadcast(reminder(TaskReminderReceiver.ALARM_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        long before = System.currentTimeMillis();

        context.sendBroadcast(reminder(TaskReminderReceiver.SNOOZE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, shadowOf(context.getSystemService(NotificationManager.class)).size());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() >= before + 900000L);
        Intent service = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReminderService.class.getName(), service.getComponent().getClassName());
        assertEquals("t1", service.getStringExtra("taskId"));

        // The alarm starts ReminderService, which shows the reminder again, under the app's name
        // and without a snooze button.
        Robolectric.buildService(ReminderService.class, service).create().startCommand(0, 1);
        Notification again = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(42);
        assertEquals(context.getString(com.brilerel.app.R.string.app_name), again.extras.getString(Notification.EXTRA_TITLE));
        assertNull(again.actions);
    }

    @Test
    public void theDismissScreenClearsTheReminder() {
        context.sendBroadcast(reminder(TaskReminderReceiver.ALARM_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        // Started from the intent that NotificationHelper builds for a reminder without snooze.
        TaskReminderActivity dismiss = Robolectric.buildActivity(TaskReminderActivity.class, new Intent(context, TaskReminderActivity.class)
                .putExtra("name", "Call the buyer").putExtra("taskId", "t1").putExtra("alarmId", 42)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).create().get();

        assertNull(shadowOf(context.getSystemService(NotificationManager.class)).getNotification(42));
        assertTrue(dismiss.isFinishing());
    }
}
