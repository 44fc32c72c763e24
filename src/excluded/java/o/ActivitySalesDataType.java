package o;

import java.util.HashMap;

/**
 * Gson type token for decoding sales-activity JSON into a String-to-String HashMap.
 */
public final class ActivitySalesDataType extends JsonTypeToken<HashMap<String, String>> {
    ActivitySalesDataType() {
    }
}
