package core;

import android.content.Context;

import org.json.JSONObject;

/**
 * Makes search text safe to place between the quotes of a JSON request body.
 */
public final class QueryEncoder {
    private QueryEncoder() {
    }

    public static String encode(Context context, String text) {
        if (text == null) {
            return "";
        }
        String quoted = JSONObject.quote(text);
        return quoted.substring(1, quoted.length() - 1);
    }
}
