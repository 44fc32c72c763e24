/*
 * Gson type token that parses stored sales fields into a String-to-String HashMap.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class ActivitySalesDataType extends TypeToken<HashMap<String, String>> {
    ActivitySalesDataType() {
    }
}
