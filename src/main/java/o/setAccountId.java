package o;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Reads a record's permissions, a JSON object of "CanView", "CanModify" and
 * "CanModifyOwnedActivity" flags. A record that carries no permissions, or none that can be read,
 * allows everything.
 */
public final class setAccountId {
    private setAccountId() {
    }

    public static boolean isAllowed(String permissions, AccessLevel level) {
        if (TextUtils.isEmpty(permissions)) {
            return true;
        }
        try {
            JSONObject flags = new JSONObject(permissions);
            switch (level) {
                case VIEW:
                    return flags.optString("CanView").equalsIgnoreCase("true");
                case MODIFY:
                    return flags.optString("CanModify").equalsIgnoreCase("true");
                case MODIFY_OWNED_ACTIVITY:
                    return flags.optString("CanModifyOwnedActivity").equalsIgnoreCase("true");
                default:
                    return true;
            }
        } catch (Exception unreadable) {
            return true;
        }
    }
}
