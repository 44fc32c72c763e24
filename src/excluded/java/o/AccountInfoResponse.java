/*
 * Fills itself from a JSON response text. parse reads the account fields, the token pair with its
 * expiry and the multi-factor list into private fields, then returns this same instance for the
 * getters to read. A parse failure is rethrown as the exception that ResponseErrors.parseFailure
 * builds from the log tag and the raw text. hasMfaPendingCredential lets a caller tell a reply
 * that carries a pending second-factor credential from one that does not.
 */
package o;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountInfoResponse implements JsonResponse {
    private static final String logTag = "zzabf";
    private String email;
    private java.util.List mfaInfo;
    private String refreshToken;
    private long expiresIn;
    private String displayName;
    private String localId;
    private String idToken;
    private String mfaPendingCredential;
    private String photoUrl;

    public final boolean hasMfaPendingCredential() {
        // TextUtils.isEmpty is true for null and for an empty string, so an absent key and an
        // empty value both give false.
        return !TextUtils.isEmpty(this.mfaPendingCredential);
    }

    @Override
    public final JsonResponse parse(String response) throws com.google.android.gms.internal.firebase_auth_api.zzvg {
        try {
            JSONObject json = new JSONObject(response);
            this.localId = JsonText$Optional$Strings.normalize(json.optString("localId", null));
            this.email = JsonText$Optional$Strings.normalize(json.optString("email", null));
            this.displayName = JsonText$Optional$Strings.normalize(json.optString("displayName", null));
            this.idToken = JsonText$Optional$Strings.normalize(json.optString("idToken", null));
            this.photoUrl = JsonText$Optional$Strings.normalize(json.optString("photoUrl", null));
            this.refreshToken = JsonText$Optional$Strings.normalize(json.optString("refreshToken", null));
            // A missing or non-numeric expiresIn becomes 0.
            this.expiresIn = json.optLong("expiresIn", 0);
            this.mfaInfo = com.google.android.gms.internal.firebase_auth_api.zzaac.ICustomTabsCallback(json.optJSONArray("mfaInfo"));
            // This value is stored without the normalize step that the other strings go through.
            this.mfaPendingCredential = json.optString("mfaPendingCredential", null);
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ResponseErrors.parseFailure(e, logTag, response);
        }
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final java.util.List getMfaInfo() {
        return this.mfaInfo;
    }

    public final String getMfaPendingCredential() {
        return this.mfaPendingCredential;
    }

    public final String getIdToken() {
        return this.idToken;
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }
}
