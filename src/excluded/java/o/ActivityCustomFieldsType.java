package o;

import java.util.HashMap;

/**
 * Gson type token for decoding stored custom fields into a String-to-String HashMap.
 */
public final class ActivityCustomFieldsType extends JsonTypeToken<HashMap<String, String>> {
    ActivityCustomFieldsType() {
    }
}
