package o;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Readies a tracking service that has started: the notification that told the user it could not
 * run (TrackingServiceStartErrorHandler posts it under this id) goes.
 */
public final class ServiceSetup {
    private ServiceSetup() {
    }

    public static void register(Context context, int stoppedNotificationId) {
        NotificationManagerCompat.from(context).cancel(stoppedNotificationId);
    }
}
