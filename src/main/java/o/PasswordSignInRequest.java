/*
 * Holds an email, a password and an optional tenant id, and toJson writes them as a JSON request
 * body.
 */
package o;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasswordSignInRequest implements JsonConvertible {
    private final String email;
    private final String password;
    private final String tenantId;

    public PasswordSignInRequest(String email, String password, String tenantId) {
        this.email = Preconditions.checkNotEmpty(email);
        this.password = Preconditions.checkNotEmpty(password);
        // Only the tenant id skips checkNotEmpty: null is allowed here and is simply left out of
        // the JSON.
        this.tenantId = tenantId;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("email", this.email);
        json.put("password", this.password);
        // This is added unconditionally, so every body asks for returnSecureToken true.
        json.put("returnSecureToken", true);
        String tenant = this.tenantId;
        if (tenant != null) {
            json.put("tenantId", tenant);
        }
        return !(json instanceof JSONObject) ? json.toString() : JSONObjectInstrumentation.toString(json);
    }
}
