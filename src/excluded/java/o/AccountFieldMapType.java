package o;

import java.util.HashMap;

/**
 * Carries the generic HashMap<String, String> type so the converter parses into a string map.
 */
public final class AccountFieldMapType extends JsonTypeToken<HashMap<String, String>> {
    AccountFieldMapType() {
    }
}
