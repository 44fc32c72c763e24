/*
 * Gson type token for a list of JWSBuilder$JwsHeader elements.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ActivityCustomFieldListType extends TypeToken<List<? extends JWSBuilder$JwsHeader>> {
    ActivityCustomFieldListType() {
    }
}
