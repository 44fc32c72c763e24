package com.brilerel.app.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.brilerel.app.R;

/**
 * The app's message service: started at launch and again when the app's task is removed, it stays
 * running (sticky) so the app keeps receiving its messages. It also posts the app's plain
 * notifications and hands out their ids, one new id each, counted across runs of the app.
 */
public class MessageReceivingService extends Service {
    private static final String PREFERENCES = "MessageReceivingService";
    private static final String KEY_LAST_NOTIFICATION_ID = "last_notification_id";

    public static synchronized int getNotificationId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        int id = preferences.getInt(KEY_LAST_NOTIFICATION_ID, 0) + 1;
        preferences.edit().putInt(KEY_LAST_NOTIFICATION_ID, id).apply();
        return id;
    }

    public void start(Context context) {
        context.startService(new Intent(context, MessageReceivingService.class));
    }

    /**
     * Posts a notification with this title and text under a new id.
     */
    public void showNotification(Context context, String title, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        String channelId = context.getString(R.string.notification_channel_id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true);
        manager.notify(getNotificationId(context), builder.build());
    }

    /**
     * A task reminder was snoozed: its notification (posted under the alarm's id) goes until the
     * alarm fires again.
     */
    public void onReminderAlarm(Context context, int alarmId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(alarmId);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
