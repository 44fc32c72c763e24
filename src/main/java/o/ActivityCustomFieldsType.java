/*
 * Gson type token for a HashMap from String keys to String values.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class ActivityCustomFieldsType extends TypeToken<HashMap<String, String>> {
    ActivityCustomFieldsType() {
    }
}
