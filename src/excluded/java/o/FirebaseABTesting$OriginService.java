/*
 * Serializes an email-link credential into a JSON request body. The body always holds the email,
 * and holds oobCode, tenantId and idToken only when each is present. The constructor rejects an
 * empty email or link up front, and toJson parses the link again on every call.
 */
package o;

import com.google.firebase.auth.ActionCodeUrl;
import com.google.firebase.auth.EmailAuthCredential;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseABTesting$OriginService implements JsonRequest {
    private static final TagLogger2 LOGGER = new TagLogger2("zzzg");
    private final String email;
    private final String emailLink;
    private final String idToken;

    public FirebaseABTesting$OriginService(EmailAuthCredential credential, String idToken) {
        this.email = Preconditions.checkNotEmpty(credential.zzd());
        this.emailLink = Preconditions.checkNotEmpty(credential.zzf());
        // idToken is not checked, and a null value only leaves the idToken field out of the JSON.
        this.idToken = idToken;
    }

    @Override
    public final String toJson() throws JSONException {
        String code;
        String tenantId;
        // When parseLink returns null, both code and tenantId stay null, so the JSON holds just
        // email and, if set, idToken.
        ActionCodeUrl parseLink = ActionCodeUrl.parseLink(this.emailLink);
        if (parseLink != null) {
            code = parseLink.getCode();
        } else {
            code = null;
        }
        if (parseLink != null) {
            tenantId = parseLink.zza();
        } else {
            tenantId = null;
        }
        JSONObject json = new JSONObject();
        json.put("email", this.email);
        if (code != null) {
            json.put("oobCode", code);
        }
        if (tenantId != null) {
            json.put("tenantId", tenantId);
        }
        if (this.idToken != null) {
            json.put("idToken", this.idToken);
        }
        if (json instanceof JSONObject) {
            // The JSON is serialized through the instrumentation wrapper rather than by calling
            // toString directly.
            return JSONObjectInstrumentation.toString(json);
        }
        return json.toString();
    }
}
