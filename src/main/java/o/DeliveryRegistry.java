package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.notifications.NotificationPayload;

/**
 * How a Converse message, shown as a notification, is also handed to the app: a broadcast within
 * the app that carries the message's id, its entity and the notification's id.
 */
public final class DeliveryRegistry {
    public static final DeliveryRegistry deliveryMechanism = new DeliveryRegistry();

    private DeliveryRegistry() {
    }

    /**
     * A message without an id can't be told apart from another, so it isn't delivered.
     */
    public boolean isEligible(NotificationPayload payload) {
        return payload.getId() != null && !payload.getId().isEmpty();
    }

    public Intent buildIntent(NotificationPayload payload) {
        return new Intent("ConverseMessageReceived")
                .putExtra("notification_id", payload.getId())
                .putExtra("entity", payload.getEntity());
    }

    public void deliver(Context context, int notificationId, Intent intent) {
        intent.setPackage(context.getPackageName());
        intent.putExtra("notificationId", notificationId);
        context.sendBroadcast(intent);
    }
}
