package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Stand-in for the app's back end's leave calls (a page of leaves, save, delete): the server is
 * not in this build and the code gives no address for these calls. It keeps the leaves on the
 * device, in the "LeaveServer" preferences, as the server's JSON (the keys of
 * com.brilerel.app.models.Leave), and answers in the forms the app reads: a page as LeaveResponse
 * JSON, a save or delete as a status that contains "Success", or "Error" with a message.
 */
public final class LeaveServer {
    private static final String STORE = "LeaveServer";
    private static final String KEY_LEAVES = "leaves";

    private LeaveServer() {
    }

    /**
     * Page (from 1) of the leaves of one user, or of every user where userId is empty, latest
     * start first.
     */
    public static synchronized String getLeaves(Context context, String userId, int page, int pageSize) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : load(context)) {
            JsonObject leave = element.getAsJsonObject();
            if (TextUtils.isEmpty(userId) || userId.equals(text(leave, "UserId"))) {
                matches.add(leave);
            }
        }
        Collections.sort(matches, (a, b) -> text(b, "From").compareTo(text(a, "From")));
        JsonArray leaves = new JsonArray();
        for (int i = (page - 1) * pageSize; i >= 0 && i < Math.min(matches.size(), page * pageSize); i++) {
            leaves.add(matches.get(i));
        }
        JsonObject response = new JsonObject();
        response.add("Leaves", leaves);
        response.addProperty("TotalCount", String.valueOf(matches.size()));
        return response.toString();
    }

    /** Adds a leave (no LeaveId) or replaces the one with its LeaveId. */
    public static synchronized String saveLeave(Context context, String requestJson) {
        JsonObject request = JsonParser.parseString(requestJson).getAsJsonObject();
        if (TextUtils.isEmpty(text(request, "UserId")) || TextUtils.isEmpty(text(request, "From"))
                || TextUtils.isEmpty(text(request, "To"))) {
            return status("Error", "UserId, From and To are required");
        }
        JsonArray leaves = load(context);
        JsonObject leave = null;
        String leaveId = text(request, "LeaveId");
        if (TextUtils.isEmpty(leaveId)) {
            leave = new JsonObject();
            leave.addProperty("LeaveId", UUID.randomUUID().toString());
            leave.addProperty("IsApproved", "false");
            leaves.add(leave);
        } else {
            leave = find(leaves, leaveId);
            if (leave == null) {
                return status("Error", "No leave " + leaveId);
            }
        }
        for (String key : new String[]{"UserId", "From", "To", "Partial", "Reason"}) {
            leave.addProperty(key, text(request, key));
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppLocale.LOCALE);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        leave.addProperty("ModifiedOn", format.format(new Date()));
        leave.addProperty("ModifiedBy", text(request, "UserId"));
        save(context, leaves);
        return status("Success", leave.get("LeaveId").getAsString());
    }

    public static synchronized String deleteLeave(Context context, String leaveId) {
        JsonArray leaves = load(context);
        JsonObject leave = find(leaves, leaveId);
        if (leave == null) {
            return status("Error", "No leave " + leaveId);
        }
        leaves.remove(leave);
        save(context, leaves);
        return status("Success", leaveId);
    }

    private static JsonObject find(JsonArray leaves, String leaveId) {
        for (JsonElement element : leaves) {
            if (element.getAsJsonObject().has("LeaveId") && text(element.getAsJsonObject(), "LeaveId").equals(leaveId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String status(String status, String message) {
        JsonObject response = new JsonObject();
        response.addProperty("Status", status);
        response.addProperty("Message", message);
        return response.toString();
    }

    private static JsonArray load(Context context) {
        String json = context.getSharedPreferences(STORE, Context.MODE_PRIVATE).getString(KEY_LEAVES, "[]");
        return JsonParser.parseString(json).getAsJsonArray();
    }

    private static void save(Context context, JsonArray leaves) {
        SharedPreferences.Editor editor = context.getSharedPreferences(STORE, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_LEAVES, leaves.toString()).commit();
    }
}
