/*
 * Handles a notification action by opening a web view activity in full-screen mode at the action's
 * "Url" data entry. A null action is ignored. Any exception while building or starting the intent
 * is swallowed, so a bad payload just opens nothing.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;

public class UncaughtExceptionHandler extends NotificationActionHandler {
    @Override
    public void handleAction(Context context, NotificationPayload notificationPayload, NotificationActionData notificationActionData) {
        if (notificationActionData == null) {
            return;
        }
        openWebView(context, notificationActionData);
    }

    private void openWebView(Context context, NotificationActionData notificationActionData) {
        try {
            String url = notificationActionData.getData().get("Url");
            Intent intent = new Intent(context, app.WebViewActivity.class);
            // NEW_TASK lets the activity start from a context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Pins the component to this app's own package name.
            intent.setClassName(context.getPackageName(), app.WebViewActivity.class.getName());
            intent.putExtra("web_view_url", url);
            intent.putExtra("web_view_in_full_screen", true);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
