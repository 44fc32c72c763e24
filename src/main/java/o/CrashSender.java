/*
 * Opens the Converse screen for the lead named in a Converse notification's action data. Each
 * click is logged as an analytics event first. It then passes the lead id, the notification title
 * as contact name, and the opportunity instance id, name and event code as intent extras. Null
 * arguments and empty data stop it, and exceptions are logged rather than rethrown.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Creates the custom action for Converse Notification
 */
public final class CrashSender extends NotificationActionHandler {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Holds no members; the marker constructor, given null here, only delegates to the private
     * one.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  @Override
  protected void handleAction(Context context, NotificationPayload notificationPayload, NotificationActionData action) {
    // Logged before the null checks, so clicks that are later rejected are still counted.
    MyTask.getInstance().logEvent("converse_notification_click", "");
    try {
      if (context == null || notificationPayload == null || action == null) {
        AppLogger.info("either context or notificationPayload or action is null", "ConverseNotificationAction");
        return;
      }

      startLeadActivity(context, action,notificationPayload);
    } catch (Exception e) {
      // Also catches failures from startActivity, such as an unresolvable activity.
      AppLogger.error("Exception in performing action - " + e.getMessage(), "ConverseNotificationAction");
    }
  }

  /**
   * Starts the lead screen with the lead id, contact type 2 and the opportunity details.
   */
  private void startLeadActivity(Context context, NotificationActionData action, NotificationPayload notificationPayload) {
    Map<String, String> metaDataMap = action.getData();
    // Null or empty data opens nothing; missing single keys just give null extras.
    if (metaDataMap == null || metaDataMap.isEmpty()) {
      return;
    }

    String leadId = metaDataMap.get("leadId");
    String peopleName= null;
    if(notificationPayload!=null){
      peopleName = notificationPayload.getTitle();
    }

    String opportunityInstaceId = metaDataMap.get("OpportunityInstanceId");
    String opportunityEventCode = metaDataMap.get("OpportunityEventCode");
    String opportunityName = metaDataMap.get("OpportunityInstanceName");
    Intent intent = new Intent(context, ConverseActivity.class);
    intent.setClassName(context.getPackageName(), ConverseActivity.class.getName());
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("leadId",leadId);
    // Passed as the string "2", not an int, so the reader must fetch it as a String.
    intent.putExtra("contactType","2");
    intent.putExtra("contactName",peopleName);
    intent.putExtra("OpportunityInstanceName",opportunityName);
    intent.putExtra("OpportunityEventCode",opportunityEventCode);
    intent.putExtra("OpportunityInstanceId",opportunityInstaceId);
    context.startActivity(intent);
  }
}
