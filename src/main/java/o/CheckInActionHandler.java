/*
 * Handles the check-in notification action. It stops with a short toast when location permission
 * is missing or the user is already checked in. checkIn then requires a passing onNavigationEvent
 * result, location enabled, and high-accuracy mode; a failure of either of the last two is
 * reported with a toast. Only when all of these pass does it start CheckInActivity with a flag
 * extra.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;

import common.StringResources;

public class CheckInActionHandler extends NotificationActionHandler {
    @Override
    public void handleAction(Context target, NotificationPayload payload, NotificationActionData action) {
        // A null action is ignored without any message.
        if (action == null) {
            return;
        } else if (!LocationHelper.hasPermission(target)) {
            Toast.makeText(target, "Please enable location permission to complete this action.", Toast.LENGTH_SHORT).show();
            return;
        } else if (ActivityDetailViewHolder.isCheckedIn(target)) {
            Toast.makeText(target, "You are already checked In.", Toast.LENGTH_SHORT).show();
            return;
        } else {
            checkIn(target);
        }
    }

    private void checkIn(Context target) {
        // A false result returns silently, without showing a toast.
        if (!IMsalEventReceiver.onNavigationEvent()) {
            return;
        } else if (!LocationSettings.isLocationEnabled(target)) {
            Toast.makeText(target, StringResources.get(target, R.string.checkin_turnoff_location_setting), Toast.LENGTH_SHORT).show();
            return;
        } else if (!LocationSettings.isHighAccuracyEnabled(target)) {
            Toast.makeText(target, StringResources.get(target, R.string.checkin_promt_high_accuracy), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(target, CheckInActivity.class);
            // The context may not be an Activity, and starting an activity from a non-Activity
            // context requires NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClassName(target.getPackageName(), CheckInActivity.class.getName());
            // The extra tells the started screen that the launch came through this path, as a
            // boolean set to true.
            intent.putExtra("ReceivedStatekey", true);
            target.startActivity(intent);
        }
    }
}
