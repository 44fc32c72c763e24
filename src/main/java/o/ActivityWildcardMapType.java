/*
 * Gson type token used to serialize the updated sales field map back to JSON.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ActivityWildcardMapType extends TypeToken<Map<String, ? extends String>> {
    ActivityWildcardMapType() {
    }
}
