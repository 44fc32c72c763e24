package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilerel.app.models.location.LSLocationResults;
import com.brilerel.app.models.location.LatLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's check-in state, kept in the "CHECK_IN" preferences; MarkerStore's session clears
 * it. Checking in or out takes the device's position and sends it to the server; a check-in
 * enqueues the check-in location tracking work, a check-out stops the tracking.
 */
public final class ActivityDetailViewHolder {
    private static final String PREFERENCES = "CHECK_IN";
    private static final String KEY_CHECKED_IN = "is_checked_in";
    private static final ActivityDetailViewHolder INSTANCE = new ActivityDetailViewHolder();

    /** Why a check-in or check-out failed. */
    public enum FailureReason {
        LOCATION_OBTAIN_FAILED,
        API_FAILURE
    }

    /**
     * Hears a check-in or check-out: onCheckedIn() when checked in, onCheckedOut() when
     * checked out; a failed check-in comes to onCheckInFailed, a failed check-out to
     * onCheckOutFailed, each with the reason and the message.
     */
    public interface ICustomTabsCallback {
        void onCheckedIn();

        void onCheckedOut();

        void onCheckInFailed(FailureReason reason, String message);

        void onCheckOutFailed(FailureReason reason, String message);
    }

    private ActivityDetailViewHolder() {
    }

    public static ActivityDetailViewHolder getInstance() {
        return INSTANCE;
    }

    public static Boolean isCheckedIn(Context context) {
        return preferences(context).getBoolean(KEY_CHECKED_IN, false);
    }

    static void setCheckedIn(Context context, boolean checkedIn) {
        preferences(context).edit().putBoolean(KEY_CHECKED_IN, checkedIn).apply();
    }

    public void checkIn(Context context, ICustomTabsCallback callback) {
        fetchLocation(context, (latLong, error) -> {
            if (latLong == null) {
                callback.onCheckInFailed(FailureReason.LOCATION_OBTAIN_FAILED, error);
                return;
            }
            String failure = failureOf(CheckInServer.checkIn(context, latLong.getLatitude(), latLong.getLongitude()));
            if (failure != null) {
                callback.onCheckInFailed(FailureReason.API_FAILURE, failure);
                return;
            }
            setCheckedIn(context, true);
            WorkScheduler.getInstance().enqueueRequest("cico_location_tracking_request_tag");
            callback.onCheckedIn();
        });
    }

    public void checkOut(Context context, ICustomTabsCallback callback) {
        fetchLocation(context, (latLong, error) -> {
            if (latLong == null) {
                callback.onCheckOutFailed(FailureReason.LOCATION_OBTAIN_FAILED, error);
                return;
            }
            String failure = failureOf(CheckInServer.checkOut(context, latLong.getLatitude(), latLong.getLongitude()));
            if (failure != null) {
                callback.onCheckOutFailed(FailureReason.API_FAILURE, failure);
                return;
            }
            setCheckedIn(context, false);
            LocationTracker.Companion.getOrCreateInstance().stopTracking(context);
            callback.onCheckedOut();
        });
    }

    private interface PositionListener {
        void onPosition(LatLong latLong, String error);
    }

    private static void fetchLocation(Context context, PositionListener listener) {
        LocationHelper helper = new LocationHelper(context, (LSLocationResults results) -> {
            if (results.isLocationObtained()) {
                listener.onPosition(results.getLatLong(), null);
            } else {
                listener.onPosition(null, results.getError() == null ? null : results.getError().getMessage());
            }
        });
        helper.setPriority(5);
        helper.start();
    }

    /** The server's message when its answer is no "Success" status, else null. */
    private static String failureOf(String response) {
        try {
            JSONObject status = new JSONObject(response);
            return "Success".equalsIgnoreCase(status.optString("Status")) ? null : status.optString("Message");
        } catch (JSONException e) {
            return e.getMessage();
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
