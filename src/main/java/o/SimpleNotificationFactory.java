package o;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Makes the plain notification that a foreground service shows until it has its own: the title
 * on the given channel, which is created when missing.
 */
public class SimpleNotificationFactory {
    private final Context context;
    private final String channelId;
    private final String title;

    public SimpleNotificationFactory(Context context, String channelId, String title) {
        this.context = context;
        this.channelId = channelId;
        this.title = title;
    }

    public Notification create() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setOngoing(true)
                .build();
    }
}
