/*
 * An immutable request body holding an id token and an enrollment id, which toJson writes as a
 * two-key JSON object.
 */
package o;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public final class MfaEnrollmentRequest implements JsonConvertible {
    private final String idToken;
    private final String mfaEnrollmentId;

    public MfaEnrollmentRequest(String idToken, String mfaEnrollmentId) {
        // Both values pass through Preconditions.checkNotEmpty, and what it returns is what gets
        // stored.
        this.idToken = Preconditions.checkNotEmpty(idToken);
        this.mfaEnrollmentId = Preconditions.checkNotEmpty(mfaEnrollmentId);
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("idToken", this.idToken);
        json.put("mfaEnrollmentId", this.mfaEnrollmentId);
        // json is always a JSONObject here, so the JSONObjectInstrumentation path produces the
        // text.
        return !(json instanceof JSONObject) ? json.toString() : JSONObjectInstrumentation.toString(json);
    }
}
