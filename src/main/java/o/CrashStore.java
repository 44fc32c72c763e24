/*
 * Handles a notification action by doing nothing, which ignores the click and all its arguments,
 * nulls included.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;

/**
 * <p>Empty action class that does nothing.</p>
 */
public final class CrashStore extends NotificationActionHandler {

  @Override
  protected void handleAction(Context context, NotificationPayload notificationPayload, NotificationActionData action) {
  }
}
