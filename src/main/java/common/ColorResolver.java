package common;

import com.brilerel.app.models.themes.components.Color;

import org.json.JSONException;
import org.json.JSONObject;

import o.ResourceHelper;

/**
 * ResourceHelper's colour lookups under the name some screens call, and the reading of a theme's
 * colour: the theme gives each colour as {"Light": ..., "Dark": ...}, or as one colour for both
 * modes. No value gives an empty Color, whose resolve falls back to the caller's resource.
 */
public class ColorResolver extends ResourceHelper {
    public static final ColorResolver INSTANCE = new ColorResolver();

    protected ColorResolver() {
    }

    public static Color toColor(String value) {
        if (value == null || value.isEmpty()) {
            return new Color();
        }
        try {
            JSONObject json = new JSONObject(value);
            return new Color(json.optString("Light", null), json.optString("Dark", null));
        } catch (JSONException notAnObject) {
            return new Color(value, value);
        }
    }

    public static Color resolve(String value) {
        return toColor(value);
    }

    public static Color parseColor(String value) {
        return toColor(value);
    }
}
