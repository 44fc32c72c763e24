/*
 * Holds the email, password and tenant id for a sign-in request and turns them into a JSON string,
 * leaving out any that are null. The four-argument constructor passes email and password through
 * checkNotNull. The one-argument form sets only the tenant id, so its JSON holds at most tenantId.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmailSignInRequest implements JsonConvertible {
    private String password;

    private final String tenantId;

    private String email;

    public EmailSignInRequest(String email, String password, String unusedArgument, String tenantId) {
        this.email = Preconditions.checkNotNull(email);
        this.password = Preconditions.checkNotNull(password);
        this.tenantId = tenantId;
    }

    public EmailSignInRequest(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        String str = this.email;
        if (str != null) {
            jsonObject.put("email", str);
        }
        str = this.password;
        if (str != null) {
            jsonObject.put("password", str);
        }
        str = this.tenantId;
        if (str != null) {
            jsonObject.put("tenantId", str);
        }
        // For this local the instanceof test is always true, so the string comes from the New
        // Relic instrumentation's toString.
        return !(jsonObject instanceof JSONObject) ? jsonObject.toString() : com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation.toString(jsonObject);
    }
}
