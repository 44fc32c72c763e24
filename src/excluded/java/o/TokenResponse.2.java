/*
 * Parses a JSON string into an id token and a refresh token and stores them on this instance,
 * which parse then returns. A key that is absent leaves its field null.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenResponse implements JsonParsable {
    private static final String errorTag = "zzzl";
    private String idToken;
    private String refreshToken;

    @Override
    public final JsonParsable parse(String json) throws com.google.android.gms.internal.firebase_auth_api.zzvg {
        try {
            JSONObject jSONObject = new JSONObject(json);
            this.idToken = jSONObject.optString("idToken", null);
            this.refreshToken = jSONObject.optString("refreshToken", null);
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ParseErrors.createParseException(e, errorTag, json);
        }
    }

    public final String getIdToken() {
        return this.idToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }
}
