package o;

import android.content.Context;

import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;

/**
 * What a tapped notification action does; NotificationDispatcher picks one for the action type.
 */
public abstract class NotificationActionHandler {
    protected abstract void handleAction(Context context, NotificationPayload payload, NotificationActionData actionData);
}
