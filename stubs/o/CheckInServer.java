package o;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's back end's check-in and check-out calls: the server is not in this build
 * and the code gives no address for these calls. It keeps the user's open check-in (its time and
 * position) on the device, in the "CheckInServer" preferences, and answers as a status: "Success",
 * or "Error" with a message when a check-in finds one open or a check-out finds none.
 */
public final class CheckInServer {
    private static final String STORE = "CheckInServer";
    private static final String KEY_OPEN = "open_check_in";

    private CheckInServer() {
    }

    public static synchronized String checkIn(Context context, double latitude, double longitude) {
        SharedPreferences store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
        if (store.contains(KEY_OPEN)) {
            return status("Error", "Already checked in");
        }
        try {
            JSONObject open = new JSONObject().put("CheckInTime", System.currentTimeMillis())
                    .put("Latitude", latitude).put("Longitude", longitude);
            store.edit().putString(KEY_OPEN, open.toString()).commit();
        } catch (JSONException e) {
            return status("Error", e.getMessage());
        }
        return status("Success", "Checked in");
    }

    public static synchronized String checkOut(Context context, double latitude, double longitude) {
        SharedPreferences store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
        if (!store.contains(KEY_OPEN)) {
            return status("Error", "Not checked in");
        }
        store.edit().remove(KEY_OPEN).commit();
        return status("Success", "Checked out");
    }

    private static String status(String status, String message) {
        try {
            return new JSONObject().put("Status", status).put("Message", message).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
