/*
 * Gson type token for a String-keyed map whose values are Strings.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ActivityMapType extends TypeToken<Map<String, ? extends String>> {
    ActivityMapType() {
    }
}
