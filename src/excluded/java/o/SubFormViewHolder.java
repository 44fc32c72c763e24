/*
 * Creates an Activity record on the server from a title, a description, an event code and an
 * optional location, and separately shows a custom toast. postStartMeetingActivity parses the
 * event code, checks create permission, resolves the activity type, builds a PostData through
 * buildPostData, posts it and reads the JSON reply. buildPostData adds a UTC timestamp, the
 * HeaderData user as owner and any usable address fields. Every failure, including a thrown
 * exception, ends as a ClientInfo holding false and a localized LSError, while success is true
 * with a null error.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.location.MxAddress;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class SubFormViewHolder {

    /**
     * Does nothing if either the inflater service or the inflated layout is null; otherwise it
     * shows that layout as a long toast. It is static, so no instance is needed.
     */
    public static void showToast(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater == null) {
            return;
        }

        View toastLayout = inflater.inflate(R.layout.layout_toast_activity_created, null);

        if (toastLayout == null) {
            return;
        }

        new ToastHelper.Builder(context)
                .setView(toastLayout)
                .setDuration(Toast.LENGTH_LONG)
                .build()
                .show();
    }

    /**
     * The checks run in a fixed order and the first one that fails returns, so nothing is posted
     * unless the permission check, the type lookup and PostData building all pass.
     */
    public ClientInfo<Boolean> postStartMeetingActivity(Context context, String activityEventCode, String activityTitle, String activityDescription, MxAddress currentLocation) {
        try {
            LogUtils.log(context, "Inside postStartMeetingActivity", "ActivityAudioRecordingHelper");

            // A non-numeric code throws NumberFormatException here, and the outer catch turns it
            // into the generic upload error.
            int eventCode = Integer.parseInt(activityEventCode);

            OpportunityTabCustomizedCardViewHolder permissionChecker = new OpportunityTabCustomizedCardViewHolder();
            PermissionMap permissionMap = permissionChecker.checkPermission(context, EntityType.Activity, Operation.Create);

            // A failed permission check returns before any type lookup or network call, and it
            // uses the permission-denied message rather than the upload error.
            if (permissionMap.getAccessLevel() == AccessLevel.NoAccess || permissionMap.getAllowedCodes().contains(eventCode)) {
                LogUtils.log(context, "Create Permission Not granted for eventCode- " + activityEventCode, "ActivityAudioRecordingHelper");
                LSError lsError = new LSError(StringResources.get(context, R.string.activity_type_permission_denied));
                return new ClientInfo<>(false, lsError);
            }

            // The numeric code is resolved to an ActivityType; a null result means no type is
            // known for that code.
            ActivityType activityType = SmartViews.getInstance().find(context, eventCode);

            if (activityType == null) {
                LogUtils.log(context, "ActivityType Not Available for eventCode- " + activityEventCode, "ActivityAudioRecordingHelper");
                LSError lsError = new LSError(StringResources.get(context, R.string.upload_error));
                return new ClientInfo<>(false, lsError);
            }

            PostData postData = buildPostData(context, activityType, activityTitle, activityDescription, currentLocation);

            if (postData == null) {
                LogUtils.log(context, "Activity Post Data is null", "ActivityAudioRecordingHelper");
                LSError lsError = new LSError(StringResources.get(context, R.string.upload_error));
                return new ClientInfo<>(false, lsError);
            }

            String response = ServerClient.postActivity(context, postData);

            if (TextUtils.isEmpty(response)) {
                LogUtils.log(context, "Server response is empty/null", "ActivityAudioRecordingHelper");
                LSError lsError = new LSError(StringResources.get(context, R.string.upload_error));
                return new ClientInfo<>(false, lsError);
            }

            JSONObject jsonObject = new JSONObject(response);

            // optString returns an empty string for a missing key, so a reply without a Status
            // field counts as success; only a case-insensitive match on Error fails.
            if (jsonObject.optString("Status").equalsIgnoreCase("Error")) {
                LogUtils.log(context, "Response status is Error, Message- " + jsonObject.optString("ExceptionMessage"), "ActivityAudioRecordingHelper");

                // MXInvalidActivityFieldsException gets its own message asking for distributions
                // to be selected; any other error type falls back to the upload error.
                if (jsonObject.optString("ExceptionType").equalsIgnoreCase("MXInvalidActivityFieldsException")) {
                    LSError lsError = new LSError(StringResources.get(context, R.string.select_distributions_to_proceed));
                    return new ClientInfo<>(false, lsError);
                }

                LSError lsError = new LSError(StringResources.get(context, R.string.upload_error));
                return new ClientInfo<>(false, lsError);
            }

            return new ClientInfo<>(true, null);
        } catch (Exception e) {
            LogUtils.log(context, "Exception Inside postStartMeetingActivity, Message- " + e.getMessage(), "ActivityAudioRecordingHelper");
            return new ClientInfo<>(false, new LSError(StringResources.get(context, R.string.upload_error)));
        }
    }

    /**
     * Returns null instead of throwing when a step fails, and the caller maps null to the upload
     * error. activityType must be non-null when this is called.
     */
    private PostData buildPostData(Context context, ActivityType activityType, String activityTitle, String activityDescription, MxAddress currentLocation) {
        try {
            LogUtils.log(context, "Inside getPostData", "ActivityAudioRecordingHelper");

            PostData postData = new PostData();
            postData.setTitle(activityTitle);
            postData.setDescription(activityDescription);
            postData.setActivityTypeId(activityType.getActivityTypeCode());
            // The timestamp is the current moment converted to UTC. For example, a device at UTC+2
            // reading 14:05:09 sends 12:05:09.
            postData.setActivityDate(DateFormatter.format(DateFormatter.toUtc(new Date()), "yyyy-MM-dd HH:mm:ss"));
            postData.setOwners(getOwners());
            applyAddress(postData, currentLocation);

            LogUtils.log(context, "End of getPostData", "ActivityAudioRecordingHelper");
            return postData;
        } catch (Exception e) {
            LogUtils.log(context, "Exception Inside getPostData, Message- " + e.getMessage(), "ActivityAudioRecordingHelper");
        }

        return null;
    }

    /**
     * Builds a one-entry owners list that pairs the label Owner with the user id held by
     * HeaderData.
     */
    private List<OAuth2Configuration> getOwners() {
        List<OAuth2Configuration> owners = new ArrayList<>();
        owners.add(new OAuth2Configuration("Owner", HeaderData.getInstance().getUserId()));
        return owners;
    }

    /**
     * A null location leaves every address field unset. Coordinates are copied only when they fall
     * in range, bounds included: latitude 90 is kept but 90.5 is dropped, and longitude -180 is
     * kept. Street, city, state and zip are copied only when non-empty.
     */
    private void applyAddress(PostData postData, MxAddress currentLocation) {
        if (currentLocation == null) {
            return;
        }

        if (isValidLatitude(currentLocation.getLatitude())) {
            postData.setLatitude(currentLocation.getLatitude());
        }

        if (isValidLongitude(currentLocation.getLongitude())) {
            postData.setLongitude(currentLocation.getLongitude());
        }

        if (!TextUtils.isEmpty(currentLocation.getStreet())) {
            postData.setStreet(currentLocation.getStreet());
        }

        if (!TextUtils.isEmpty(currentLocation.getCity())) {
            postData.setCity(currentLocation.getCity());
        }

        if (!TextUtils.isEmpty(currentLocation.getState())) {
            postData.setState(currentLocation.getState());
        }

        if (!TextUtils.isEmpty(currentLocation.getZipCode())) {
            postData.setZipCode(currentLocation.getZipCode());
        }
    }

    private boolean isValidLongitude(double longitude) {
        return longitude >= -180 && longitude <= 180;
    }

    private boolean isValidLatitude(double latitude) {
        return latitude >= -90 && latitude <= 90;
    }
}
