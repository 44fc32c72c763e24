/*
 * Parses a JSON reply into token fields: parseJson fills the fields from the text and returns this
 * same object, and the getters read them afterwards. A parse failure is thrown rather than
 * returning a partly filled result.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzvg;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTokenResponse implements JsonResponse {
    private static final String TAG = "zzaar";
    private String displayName;
    private String email;
    private long expiresIn;
    private String idToken;
    private String refreshToken;

    @Override // o.JsonResponse
    public final JsonResponse parseJson(String str) throws zzvg {
        try {
            JSONObject json = new JSONObject(str);
            // A missing key falls back to null before cleaning, and a missing expiresIn becomes 0,
            // so callers must handle null and zero.
            this.idToken = StringCleaner.clean(json.optString("idToken", null));
            this.displayName = StringCleaner.clean(json.optString("displayName", null));
            this.email = StringCleaner.clean(json.optString("email", null));
            this.refreshToken = StringCleaner.clean(json.optString("refreshToken", null));
            this.expiresIn = json.optLong("expiresIn", 0L);
            return this;
        } catch (JSONException | NullPointerException e) {
            // Both malformed JSON and null-related failures are rethrown through ParseErrors with
            // this class's tag and the raw input.
            throw ParseErrors.createParseException(e, TAG, str);
        }
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getIdToken() {
        return this.idToken;
    }
}
