/*
 * Wraps an ID token string and serializes it as a one-field JSON object under the key idToken.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public final class JwtIdToken implements JsonConvertible {
    private final String idToken;

    public JwtIdToken(String str) {
        this.idToken = Preconditions.checkNotEmpty(str);
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("idToken", this.idToken);
        // This test always holds for the freshly built object, so the string comes from New
        // Relic's JSONObject instrumentation.
        if (jsonObject instanceof JSONObject) {
            return com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation.toString(jsonObject);
        }
        return jsonObject.toString();
    }
}
