/*
 * Notification action that opens ActivityDetailsActivity for the ActivityId in the action's data
 * map and marks the intent as coming from a notification. A null action does nothing, and the
 * payload is not used.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.activity.ActivityDetailsActivity;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;

public class ActivityNotificationAction extends NotificationActionHandler {
    @Override
    public void handleAction(Context context, NotificationPayload payload, NotificationActionData actionData) {
        if (actionData == null) return;
        openActivityDetail(context, actionData);
    }

    private void openActivityDetail(Context context, NotificationActionData actionData) {
        String activityId = actionData.getData().get("ActivityId");

        Intent intent = new Intent(context, ActivityDetailsActivity.class);

        // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a context that is
        // not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(context.getPackageName(), ActivityDetailsActivity.class.getName());
        intent.putExtra("is_from_notification", true);
        // The id is passed through unchecked, including when it is null.
        intent.putExtra("activity_id_notification", activityId);

        context.startActivity(intent);
    }

}
