/*
 * Parses a JSON reply into tokens, an expiry, a user id, a new-user flag, and a phone number with
 * its temporary proof. These are stored on this instance for the getters, and parse returns this.
 * JSON parsing failures and null-pointer failures are rethrown through ResponseErrors.parseFailure
 * with the log tag and the raw text.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenResponse implements JsonResponse {
    private static final String logTag = "zzabh";
    private String idToken;
    private String phoneNumber;
    private boolean newUser;
    private long expiresIn;
    private String refreshToken;
    private String localId;
    private String temporaryProof;

    @Override
    public final JsonResponse parse(String response) throws com.google.android.gms.internal.firebase_auth_api.zzvg {
        try {
            JSONObject json = new JSONObject(response);
            // Each string goes through normalize after optString, whose null fallback covers an
            // absent key.
            this.idToken = JsonText$Optional$Strings.normalize(json.optString("idToken", null));
            this.refreshToken = JsonText$Optional$Strings.normalize(json.optString("refreshToken", null));
            // A missing or non-numeric expiresIn becomes 0.
            this.expiresIn = json.optLong("expiresIn", 0);
            this.localId = JsonText$Optional$Strings.normalize(json.optString("localId", null));
            // The JSON key is isNewUser; a missing value reads as false.
            this.newUser = json.optBoolean("isNewUser", false);
            this.temporaryProof = JsonText$Optional$Strings.normalize(json.optString("temporaryProof", null));
            this.phoneNumber = JsonText$Optional$Strings.normalize(json.optString("phoneNumber", null));
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ResponseErrors.parseFailure(e, logTag, response);
        }
    }

    public final String getTemporaryProof() {
        return this.temporaryProof;
    }

    public final boolean isNewUser() {
        return this.newUser;
    }

    public final String getIdToken() {
        return this.idToken;
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }
}
