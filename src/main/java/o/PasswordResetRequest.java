/*
 * Turns a password reset request into a JSON string. oobCode is always written, while newPassword
 * and tenantId are added only when they are non-null.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasswordResetRequest implements JsonConvertible {
    private final String oobCode;
    private final String newPassword;
    private final String tenantId;

    public PasswordResetRequest(String oobCode, String newPassword, String tenantId) {
        // Only oobCode goes through checkNotNull. newPassword may be null and is then left out of
        // the JSON.
        this.oobCode = Preconditions.checkNotNull(oobCode);
        this.newPassword = newPassword;
        this.tenantId = tenantId;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("oobCode", this.oobCode);
        String str = this.newPassword;
        if (str != null) {
            jsonObject.put("newPassword", str);
        }
        str = this.tenantId;
        if (str != null) {
            jsonObject.put("tenantId", str);
        }
        return !(jsonObject instanceof JSONObject) ? jsonObject.toString() : com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation.toString(jsonObject);
    }
}
