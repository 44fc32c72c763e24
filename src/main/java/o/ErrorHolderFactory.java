package o;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;

import common.StringResources;
import core.NotificationHelper;

/**
 * Picks what reports an error of the tracking service by its code: -4 (tracking stopped while
 * the user is checked in) tells the user in a notification, which ServiceSetup takes away when
 * the service runs again; any other code is logged.
 */
public final class ErrorHolderFactory {
    static final int TRACKING_STOPPED_NOTIFICATION_ID = 1010101;

    private final Context context;

    public ErrorHolderFactory(Context context) {
        this.context = context;
    }

    public ErrorHolder create(int code) {
        if (code == -4) {
            return error -> {
                Notification notification = new NotificationHelper(context,
                        StringResources.getString(context, R.string.tracking_stopped_title),
                        StringResources.getString(context, R.string.tracking_stopped_message)).build();
                if (notification != null) {
                    NotificationManagerCompat.from(context).notify(TRACKING_STOPPED_NOTIFICATION_ID, notification);
                }
            };
        }
        return error -> AppLogger.error("Tracking error " + error.getCode() + ": " + error.getMessage(), "ErrorHolderFactory");
    }

    public interface ErrorHolder {
        void report(LSError error);
    }
}
