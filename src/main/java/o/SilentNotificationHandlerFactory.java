package o;

import android.content.Context;

import com.brilerel.app.models.notifications.Action;
import com.brilerel.app.models.notifications.NotificationPayload;

/**
 * Gives the handler of a silent push message type: the notification action handler of the same
 * type (a routed call dials the number while the message is fresh).
 */
public class SilentNotificationHandlerFactory {
    public interface Handler {
        void handle(Context context, NotificationPayload payload, Action action);
    }

    public Handler getHandler(SilentNotificationType type) {
        return new NotificationDispatcher().forType(ActionType.valueOf(type.name()))::handleAction;
    }
}
