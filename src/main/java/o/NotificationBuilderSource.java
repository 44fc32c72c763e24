/*
 * Declares one method that yields a Notification.Builder for callers to configure further.
 */
package o;

import android.app.Notification;

public interface NotificationBuilderSource {
    Notification.Builder createBuilder();
}
