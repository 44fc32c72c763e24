/*
 * Gson type token for reading a custom object's JSON into a string map.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class PrefixedFieldMapType extends TypeToken<HashMap<String, String>> {
    PrefixedFieldMapType() {
    }
}
