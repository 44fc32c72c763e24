package o;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Reports whether the user lets the app post notifications, as an analytics event.
 */
public final class MetricsReporter {
    private MetricsReporter() {
    }

    public static void report(Context context) {
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        MessageChannel.getDefault().logEvent("pushnotification_enabled", String.valueOf(enabled));
    }
}
