/*
 * Handles a notification action broadcast by rebuilding the payload and action data from
 * byte-array extras. When the action type, payload and action data are all present, it announces
 * the action to the tray, cancels the notification, and passes everything to the handler for that
 * action type. Any exception is swallowed, so a malformed intent is simply ignored.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.brilerel.app.models.notifications.Action;
import com.brilerel.app.models.notifications.NotificationClickAction;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;

public class NotificationActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        try {
            ActionType actionType = ActionType.fromString(intent.getAction());
            byte[] rawPayload = intent.getByteArrayExtra("notification_payload");
            NotificationPayload payload = null;
            // When toParcel returns null, the payload stays null and nothing below is dispatched.
            Parcel parcel = ParcelUtils.toParcel(rawPayload);
            if(parcel != null) {
                payload = new NotificationPayload(parcel);
            }

            NotificationActionData actionData = null;
            rawPayload = intent.getByteArrayExtra("notification_click_action");
            parcel = ParcelUtils.toParcel(rawPayload);
            if(parcel != null) {
                actionData = new NotificationClickAction(parcel);
            }

            // Read after the click action, so when both extras are present the Action replaces the
            // NotificationClickAction.
            rawPayload = intent.getByteArrayExtra("notification_action");
            parcel = ParcelUtils.toParcel(rawPayload);
            if(parcel != null) {
                actionData = new Action(parcel);
            }

            if(payload != null && actionType != null && actionData != null) {
                // -1 means the intent named no notification, so nothing is cancelled, while the
                // tray broadcast still carries the payload's own id.
                int notificationId = intent.getIntExtra("notificationId", -1);

                Intent trayIntent = new Intent("actionPerformedOnNotificationInTray");
                trayIntent.putExtra("notificationId", payload.getId());
                context.sendBroadcast(trayIntent);
                if (notificationId != -1) {
                    NotificationHelper.cancelNotification(context, notificationId);
                }

                new NotificationDispatcher().forType(actionType).handleAction(context, payload, actionData);
            }
        } catch(Exception e) {
            // errors while handling the notification action are ignored
        }

    }
}
