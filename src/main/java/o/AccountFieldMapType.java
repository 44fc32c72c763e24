/*
 * Gives Gson the generic HashMap<String, String> type that AccountField needs to parse a settings
 * response into string keys and values.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class AccountFieldMapType extends TypeToken<HashMap<String, String>> {
    AccountFieldMapType() {
    }
}
