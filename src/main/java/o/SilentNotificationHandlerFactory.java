package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.notifications.Action;
import com.brilerel.app.models.notifications.NotificationPayload;

import java.util.Map;

/**
 * Gives the handler of a silent push message type. A routed call is handed on to the app as a
 * broadcast named after the type, carrying the action's data as extras.
 */
public class SilentNotificationHandlerFactory {
    public interface Handler {
        void handle(Context context, NotificationPayload payload, Action action);
    }

    public Handler getHandler(SilentNotificationType type) {
        return (context, payload, action) -> {
            Intent intent = new Intent(type.name());
            intent.setPackage(context.getPackageName());
            if (action.getData() != null) {
                for (Map.Entry<String, String> entry : action.getData().entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
            }
            context.sendBroadcast(intent);
        };
    }
}
