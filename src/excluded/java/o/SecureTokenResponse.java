/*
 * Parses a JSON reply into an id token and a refresh token, which are stored on this instance and
 * returned by its getters; parse returns this. JSON or null-pointer failures are rethrown as the
 * exception that ResponseErrors.parseFailure builds from the log tag and the raw text.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public final class SecureTokenResponse implements JsonResponse {
    private static final String logTag = "zzabj";
    private String idToken;
    private String refreshToken;

    @Override
    public final JsonResponse parse(String response) throws com.google.android.gms.internal.firebase_auth_api.zzvg {
        try {
            JSONObject json = new JSONObject(response);
            this.idToken = JsonText$Optional$Strings.normalize(json.optString("idToken", null));
            this.refreshToken = JsonText$Optional$Strings.normalize(json.optString("refreshToken", null));
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ResponseErrors.parseFailure(e, logTag, response);
        }
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getIdToken() {
        return this.idToken;
    }
}
