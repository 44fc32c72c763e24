/*
 * Gson type token for reading JSON into a string-to-string HashMap.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class CustomFieldMapType extends TypeToken<HashMap<String, String>> {
    CustomFieldMapType() {
    }
}
