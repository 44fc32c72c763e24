/*
 * Builds the JSON body for exchanging a custom token. The constructor fixes the token and an
 * optional tenant, and toJson writes them with returnSecureToken set to true.
 */
package o;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public final class VerifyCustomTokenRequest implements JsonConvertible {
    private final String tenantId;
    private final String token;

    public VerifyCustomTokenRequest(String token, String tenantId) {
        // The token is stored as returned by Preconditions.requireValid, while tenantId may be
        // null, in which case toJson omits it.
        this.token = Preconditions.requireValid(token);
        this.tenantId = tenantId;
    }

    @Override // o.JsonConvertible
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("token", this.token);
        json.put("returnSecureToken", true);
        String tenantId = this.tenantId;
        if (tenantId != null) {
            json.put("tenantId", tenantId);
        }
        if (!(json instanceof JSONObject)) {
            return json.toString();
        }
        return JSONObjectInstrumentation.toString(json);
    }
}
