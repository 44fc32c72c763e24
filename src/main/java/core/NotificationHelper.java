/*
 * Builds a high-priority notification with the launcher bitmap as its large icon and the stored
 * title and text. On Android O and later it first creates a notification channel. The constructor
 * returns early on a null context, and build requires a context.
 */
package core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.brilerel.nextgen.R;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import androidx.core.app.NotificationCompat;

public class NotificationHelper {
    private Context context;
    /**
     * Empty-string defaults keep a null title or text from reaching the builder.
     */
    private String title = "";
    private String text = "";
    private NotificationManager notificationManager;
    /**
     * channelId is null until a build runs on O or later. The Builder is therefore created with
     * the current value, and the channel is applied afterwards through setChannelId.
     */
    private String channelId;

    public NotificationHelper(Context context, String title, String text) {
        if (context == null)
            return;

        this.context = context;
        if (title != null)
            this.title = title;
        if (text != null)
            this.text = text;

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public Notification build() {
        Bitmap icon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(this.title);
        bigTextStyle.bigText(this.text);

        // The style is a fresh BigTextStyle holding only the text, so the expanded view shows the
        // text without a separate big title.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notifaction)
                .setLargeIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = context.getString(R.string.default_notification_channel_id);

            // The channel's user-visible name is the notification text, and its importance is the
            // default level.
            NotificationChannel channel = new NotificationChannel(channelId, text, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }

        Notification notification = builder.build();

        // A null notification manager makes this return null.
        if (notificationManager != null && notification != null)
            return notification;
        else
            return null;
    }
}
