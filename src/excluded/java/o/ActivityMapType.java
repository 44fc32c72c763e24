package o;

import java.util.Map;

/**
 * Gson type token for serialising a String-keyed map of String values.
 */
public final class ActivityMapType extends JsonTypeToken<Map<String, ? extends String>> {
    ActivityMapType() {
    }
}
