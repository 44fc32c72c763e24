/*
 * Handles a call-routing notification action by dialing the number in its data. The dial is
 * skipped when any argument is null or when the payload date is more than one minute old.
 * Exceptions are logged and not rethrown.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;

import java.util.Date;
import java.util.Map;

import common.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Action for call routing notifications.
 */
public final class CallRoutingAction extends NotificationActionHandler {

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Holds no members; the marker constructor, given null here, only delegates to the private one.
   */
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  protected void handleAction(Context context, NotificationPayload notificationPayload, NotificationActionData action) {
    try {
      if (context == null || notificationPayload == null || action == null) {
        AppLogger.debug(
          "either context or notificationPayload or action is null",
          "CallRoutingNotification");
        return;
      }

      // Stale notifications are dropped so an old alert does not start a call.
      if (isExpired(notificationPayload)) {
        AppLogger.debug(
          "Notification is expired - " + notificationPayload.getDate(),
          "CallRoutingNotification");
        return;
      }

      callNumber(context, action);

    } catch (Exception e) {
      AppLogger.logError(
        "Exception in performing action - " + e.getMessage(), "CallRoutingNotification");
    }
  }

  private boolean isExpired(NotificationPayload notificationPayload) {

    boolean isExpired = false;
    Date notificationDate = AppUtils.parseDate(notificationPayload.getDate());

    if (notificationDate != null) {
      // 60000 ms is one minute; a date parsed as 90 seconds ago gives 90000 > 60000, so it is
      // expired. A date that fails to parse gives null, and the notification is then treated as
      // current.
      isExpired = System.currentTimeMillis() - notificationDate.getTime() > 60000;
    }
    return isExpired;
  }

  private void callNumber(Context context, NotificationActionData action) {
    Map<String, String> metaDataMap = action.getData();
    if (metaDataMap == null || metaDataMap.isEmpty()) {
      return;
    }
    String phoneNumber = metaDataMap.get("PhoneNumber");
    String mobileNumber = metaDataMap.get("MobileNumber");

    // PhoneNumber wins; MobileNumber is used only when PhoneNumber is null or empty, and with both
    // empty nothing is dialed.
    if (TextUtils.isEmpty(phoneNumber)) {
      phoneNumber = !TextUtils.isEmpty(mobileNumber) ? mobileNumber : null;
    }

    if (!TextUtils.isEmpty(phoneNumber)) {
      CallTracker callTracker = new CallTracker(context);
      callTracker.finish();
      callTracker.callNumber(phoneNumber);
    }
  }
}
