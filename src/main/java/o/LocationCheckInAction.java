package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;

import common.NetworkUtils;
import common.StringResources;

/**
 * Custom action for Location Based Notification. it first ensures location permission and check in status then starts the
 * {@link CheckInActivity} activity.
 */

public class LocationCheckInAction extends NotificationActionHandler {

    @Override
    public void handleAction(Context context, NotificationPayload notificationPayload, NotificationActionData data) {
        if (data == null) {
            return;
        }

        // Location permission is checked before the check-in state, so users are told about
        // permission first.
        if (!LocationHelper.hasPermission(context)) {
            Toast.makeText(context, "Please enable location permission to complete this action.", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!ActivityDetailViewHolder.isCheckedIn(context)) {
            Toast.makeText(context, "Please Check In to complete this action.", Toast.LENGTH_SHORT).show();
        } else {
            startCheckedInActivity(context);
        }
    }

    private void startCheckedInActivity(Context context) {

        // When this check fails, nothing happens and no message is shown.
        if (IMsalEventReceiver.onNavigationEvent()) {
            // The location and network steps run in order, and the first failure stops with a
            // toast before the activity starts.
            if (!LocationSettings.isLocationEnabled(context)) {
                Toast.makeText(context, StringResources.get(context, R.string.fail_to_update_location), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!NetworkUtils.isOnline(context)) {
                Toast.makeText(context, StringResources.get(context, R.string.no_network_try_again), Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(context, CheckInActivity.class);
            // Needed because the context may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClassName(context.getPackageName(), CheckInActivity.class.getName());
            intent.putExtra("ReceivedStatekey", false);
            context.startActivity(intent);
        }


    }

}
