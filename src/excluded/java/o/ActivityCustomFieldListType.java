package o;

import java.util.List;

/**
 * Gson type token for decoding the CustomFields JSON into a list of CustomField.
 */
public final class ActivityCustomFieldListType extends JsonTypeToken<List<? extends CustomField>> {
    ActivityCustomFieldListType() {
    }
}
