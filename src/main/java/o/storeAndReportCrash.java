/*
 * Handles a notification action by opening the phone dialer with the number under the PhoneNumber
 * key of the action data; null action data does nothing, and an empty or missing number shows a
 * short toast instead.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;

public class storeAndReportCrash extends NotificationActionHandler {
    @Override
    public void handleAction(Context context, NotificationPayload notificationPayload, NotificationActionData notificationActionData) {
        if (notificationActionData != null) {
            dial(context, notificationActionData);
        }
    }

    private void dial(Context context, NotificationActionData notificationActionData) {
        String str = notificationActionData.getData().get("PhoneNumber");
        if (TextUtils.isEmpty(str)) {
            Toast.makeText(context, "Phone number not available.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + str));
        // Needed because the context may not be an Activity; ACTION_DIAL only fills in the dialer
        // and places no call.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
