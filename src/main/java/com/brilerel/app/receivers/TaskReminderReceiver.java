/*
 * Handles task reminder broadcasts. For ALARM_ACTION it copies the task extras into an intent
 * marked "InApp" and shows a reminder notification. For any other action it schedules
 * ReminderService with the same extras to start after a delay. It then calls
 * MessageReceivingService.onReminderAlarm with the alarm id.
 */
package com.brilerel.app.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.brilerel.app.R;
import com.brilerel.app.services.MessageReceivingService;

import o.AppContext;
import o.NotificationHelper;
import o.ReminderService;
import common.StringResources;

public class TaskReminderReceiver extends BroadcastReceiver {
    /**
     * Incoming actions are matched against these values with equals.
     */
    public static String ALARM_ACTION = "com.brilerel.nextgen.ACTION_SEND_REMINDER_ALARM";
    public static String SNOOZE_ACTION = "com.brilerel.nextgen.ACTION_TASK_SNOOZE";

    @Override
    public void onReceive(Context context, Intent intent) {
        AppContext.init(context);
        if (intent != null) {
            String name = intent.getStringExtra("name");
            String taskId = intent.getStringExtra("taskId");
            String description = intent.getStringExtra("description");
            String leadId = intent.getStringExtra("leadId");
            String taskTypeId = intent.getStringExtra("taskTypeId");
            // Missing extras fall back to defaults: isTaskPresentOnServer becomes true, alarmId
            // becomes 0 and dueDate becomes -1. The string extras stay null.
            boolean isTaskPresentOnServer = intent.getBooleanExtra("isTaskPresentOnServer", true);
            int alarmId = intent.getIntExtra("alarmId", 0);
            long dueDate = intent.getLongExtra("dueDate", -1);

            if (intent.getAction().equals(ALARM_ACTION)) { //show notification
                // The "type" extra set to "InApp" tags this intent. The task extras are copied one
                // by one, so a new extra must be added both here and in the snooze branch.
                Intent inAppIntent = new Intent();
                inAppIntent.putExtra("type", "InApp");
                inAppIntent.putExtra("name", name);
                inAppIntent.putExtra("taskId", taskId);
                inAppIntent.putExtra("description", description);
                inAppIntent.putExtra("leadId", leadId);
                inAppIntent.putExtra("taskTypeId", taskTypeId);
                inAppIntent.putExtra("isTaskPresentOnServer", isTaskPresentOnServer);
                inAppIntent.putExtra("alarmId", alarmId);
                inAppIntent.putExtra("dueDate", dueDate);

                NotificationHelper.showTaskReminder(context, inAppIntent, StringResources.getString(context, R.string.task_reminder_title),true);
            } else {
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Intent serviceIntent = new Intent(context, ReminderService.class);
                serviceIntent.putExtra("name", name);
                serviceIntent.putExtra("taskId", taskId);
                serviceIntent.putExtra("description", description);
                serviceIntent.putExtra("leadId", leadId);
                serviceIntent.putExtra("taskTypeId", taskTypeId);
                serviceIntent.putExtra("isTaskPresentOnServer", isTaskPresentOnServer);
                serviceIntent.putExtra("alarmId", alarmId);
                serviceIntent.putExtra("dueDate", dueDate);

                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From Android 12 (S) on, a PendingIntent must state its mutability, so
                    // FLAG_IMMUTABLE is added there. FLAG_UPDATE_CURRENT replaces the extras of an
                    // existing PendingIntent that shares this alarmId as its request code. So
                    // snoozing the same alarm twice keeps one pending reminder carrying the latest
                    // extras.
                    pendingIntent = PendingIntent.getService(context, alarmId, serviceIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    pendingIntent = PendingIntent.getService(context, alarmId, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                // snooze: fire again in 15 minutes
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 900000L, pendingIntent);

                // Runs only after the snooze alarm has been set. It gets the same alarmId that
                // keyed the PendingIntent.
                new MessageReceivingService().onReminderAlarm(context, alarmId);

            }
        }
    }
}
