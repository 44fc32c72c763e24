/*
 * Lets a type render itself as a JSON string, throwing JSONException on failure.
 */
package o;

import org.json.JSONException;

public interface JsonConvertible {

    String toJson() throws JSONException;
}
