package o;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.brilerel.app.receivers.TaskReminderReceiver;
import com.brilerel.nextgen.R;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.util.Date;

public class NotificationHelper {
    /**
     * Posts a task reminder with id alarmId, so a later reminder for the same alarm replaces the
     * earlier one.
     */
    public static void showTaskReminder(Context context, Intent intent, String title, boolean withSnooze) {
        String name = intent.getStringExtra("name");
        String taskId = intent.getStringExtra("taskId");
        String leadId = intent.getStringExtra("leadId");
        String taskTypeId = intent.getStringExtra("taskTypeId");
        boolean isTaskPresentOnServer = intent.getBooleanExtra("isTaskPresentOnServer", true);
        // A missing alarmId defaults to 0, and all such reminders then share notification and
        // broadcast id 0.
        int alarmId = intent.getIntExtra("alarmId", 0);
        long dueDate = intent.getLongExtra("dueDate", -1);
        Intent contentIntent = new Intent(context, TaskListActivity.class);
        contentIntent.putExtra("notificationClicked", true);
        contentIntent.setFlags(536870912);
        // From API 31 the mutability flag is required; both branches also update an existing
        // matching PendingIntent.
        PendingIntent activity = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getActivity(context, 0, contentIntent, 201326592) : PendingIntent.getActivity(context, 0, contentIntent, 134217728);
        Notifications.Builder builder = new Notifications.Builder(context);
        builder.setSmallIcon(2131231237);
        builder.setLargeIcon(BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        builder.setAutoCancel(true);
        builder.setContentTitle(title);
        builder.setContentText(name);
        builder.setPriority(1);
        builder.setStyle(new Notifications.TextStyle().setText(name));
        builder.setContentIntent(activity);
        if (Build.VERSION.SDK_INT >= 21) {
            // An empty pattern means no vibration.
            builder.setVibrate(new long[0]);
        }
        if (withSnooze) {
            Intent snoozeIntent = new Intent(TaskReminderReceiver.ACTION);
            snoozeIntent.putExtra("name", name);
            snoozeIntent.putExtra("taskId", taskId);
            snoozeIntent.putExtra("leadId", leadId);
            snoozeIntent.putExtra("taskTypeId", taskTypeId);
            snoozeIntent.putExtra("isTaskPresentOnServer", isTaskPresentOnServer);
            snoozeIntent.putExtra("alarmId", alarmId);
            snoozeIntent.putExtra("dueDate", dueDate);
            // The request code is alarmId, so each task gets its own snooze broadcast instead of
            // overwriting another task's extras.
            activity = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getBroadcast(context, alarmId, snoozeIntent, 201326592) : PendingIntent.getBroadcast(context, alarmId, snoozeIntent, 134217728);
            builder.addAction(2131232249, ResourceStrings.get(context, 2131887932), activity);
        } else {
            // This intent is built but never attached, so the reminder has no dismiss action.
            Intent dismissIntent = new Intent(context, TaskReminderActivity.class);
            dismissIntent.putExtra("name", name);
            dismissIntent.putExtra("taskId", taskId);
            dismissIntent.putExtra("alarmId", alarmId);
            dismissIntent.addFlags(268435456);
        }
        // Overrides the earlier content text with the same extra value.
        builder.setContentText(intent.getStringExtra("name"));
        Notification notification = builder.build();
        // Flag 16 is auto-cancel, applied again on top of setAutoCancel.
        notification.flags |= 16;
        ((NotificationManager) context.getSystemService("notification")).notify(alarmId, notification);
    }

    public static void showOverdueSummary(Context context, Intent intent, boolean snoozed) {
        int overdueCount = intent.getIntExtra("overdueTaskCount", 0);
        Notifications.Builder builder = new Notifications.Builder(context);
        builder.setSmallIcon(2131231237);
        builder.setLargeIcon(BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        builder.setAutoCancel(true);
        // The title is the localized format with the overdue count filled in; a missing count
        // shows 0.
        String format = String.format(ResourceStrings.get(context, 2131888715), new Object[]{Integer.valueOf(overdueCount)});
        builder.setContentTitle(format);
        builder.setStyle(new Notifications.TextStyle().setText(""));
        if (Build.VERSION.SDK_INT >= 21) {
            builder.setVibrate(new long[0]);
        }
        if (!snoozed) {
            // Only the first, unsnoozed summary is recorded, so snoozing does not add duplicate
            // records.
            saveNotificationRecord(context, format);
            Intent remindLaterIntent = new Intent(context, PendingIntentActivity.class);
            remindLaterIntent.putExtra("isRemindLater", true);
            remindLaterIntent.putExtra("service_or_receiver_to_start", "PendingIntentService");
            // Request code 1 keeps this PendingIntent separate from the summary one with code 0,
            // which targets the same activity.
            PendingIntent activity = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getActivity(context, 1, remindLaterIntent, 201326592) : PendingIntent.getActivity(context, 1, remindLaterIntent, 134217728);
            builder.addAction(2131232249, ResourceStrings.get(context, 2131887932), activity);
        }
        Intent summaryIntent = new Intent(context, PendingIntentActivity.class);
        summaryIntent.putExtra("isOverdueTaskSummary", true);
        summaryIntent.putExtra("service_or_receiver_to_start", "PendingIntentService");
        PendingIntent activity2 = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getActivity(context, 0, summaryIntent, 201326592) : PendingIntent.getActivity(context, 0, summaryIntent, 134217728);
        builder.addAction(2131232166, ResourceStrings.get(context, 2131888606), activity2);
        builder.setContentText(intent.getStringExtra("name"));
        builder.setContentIntent(activity2);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        // On API 26+ a notification without a channel is not shown; creating an existing channel
        // again is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelId = context.getResources().getString(2131887643);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, context.getResources().getString(2131887907), 4));
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        notification.flags |= 16;
        // Fixed id 1000, so each summary replaces the previous one.
        notificationManager.notify(1000, notification);
    }

    private static void saveNotificationRecord(Context context, String str) {
        AppDatabase database = AppDatabase.getInstance(context);
        database.getSession();
        NotificationRecord record = new NotificationRecord();
        // Type 9 is the record type used for overdue summaries; the read status starts at 0.
        record.setType(9);
        record.setMessage(str);
        record.setReadStatus(0);
        record.setCreatedOn(CommonUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        database.insertNotification(record);
    }
}
