/*
 * Static readers for org.json values that return null or a caller default instead of throwing,
 * plus a quoting helper.
 */
package o;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    public static String getString(JSONObject json, String key) {
        try {
            // isNull is true for a missing key or an explicit JSON null, so both give null.
            // optString turns non-string values into text, and any exception, such as one from a
            // null json, also gives null.
            return json.isNull(key) ? null : json.optString(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getStringOrDefault(JSONObject json, String key, String defaultValue) {
        try {
            return json.isNull(key) ? defaultValue : json.optString(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double getDouble(JSONObject json, String key, double defaultValue) {
        try {
            // A value that is present but not numeric makes optDouble return NaN, not the default.
            return json.isNull(key) ? defaultValue : json.optDouble(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Object getObject(JSONObject json, String key) {
        try {
            if (json.isNull(key)) {
                return null;
            }
            return json.opt(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object getArrayItem(JSONArray array, int i) {
        try {
            if (array.isNull(i)) {
                return null;
            }
            return array.opt(i);
        } catch (Exception e) {
            return null;
        }
    }

    public static String quote(String str) {
        // Null or empty input yields a pair of double quotes; otherwise the text goes through
        // TextHelper.escape first.
        if (TextUtils.isEmpty(str)) {
            return "\"\"";
        }
        return "\"" + TextHelper.escape(str) + "\"";
    }
}
