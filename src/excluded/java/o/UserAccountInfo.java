/*
 * Parses a JSON account response into fields that the getters read. fromJson fills every field
 * from its key, turns empty strings into null and returns this. Missing keys give null strings,
 * emailVerified false and expiresIn 0. Provider entries come from the providerUserInfo array
 * through zzaag.extraCallbackWithResult, and getProviderUserInfoList exposes them as a list. A
 * JSONException or NullPointerException during parsing is rethrown as a zzvg built by ParseErrors,
 * tagged with CLASS_NAME and the input.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzaag;
import com.google.android.gms.internal.firebase_auth_api.zzvg;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserAccountInfo implements JsonResponse {
    private static final String CLASS_NAME;
    private String email;
    private String passwordHash;
    private Boolean emailVerified;
    private String displayName;
    private String photoUrl;
    private zzaag providerUserInfo;
    private String idToken;
    private String refreshToken;
    private long expiresIn;

    static {
        // This name is passed to ParseErrors to label failures from this parser.
        CLASS_NAME = "zzaap";
    }

    @Override
    public final JsonResponse fromJson(String json) throws zzvg {
        try {
            JSONObject jsonObject = new JSONObject(json);
            this.email = StringCleaner.emptyToNull(jsonObject.optString("email", null));
            this.passwordHash = StringCleaner.emptyToNull(jsonObject.optString("passwordHash", null));
            // optBoolean returns false when the key is missing, so emailVerified is never null
            // after parsing.
            this.emailVerified = Boolean.valueOf(jsonObject.optBoolean("emailVerified", false));
            this.displayName = StringCleaner.emptyToNull(jsonObject.optString("displayName", null));
            this.photoUrl = StringCleaner.emptyToNull(jsonObject.optString("photoUrl", null));
            // optJSONArray gives null when providerUserInfo is absent or is not an array, and that
            // null is passed on as is.
            this.providerUserInfo = zzaag.extraCallbackWithResult(jsonObject.optJSONArray("providerUserInfo"));
            this.idToken = StringCleaner.emptyToNull(jsonObject.optString("idToken", null));
            this.refreshToken = StringCleaner.emptyToNull(jsonObject.optString("refreshToken", null));
            this.expiresIn = jsonObject.optLong("expiresIn", 0);
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ParseErrors.parseError(e, CLASS_NAME, json);
        }
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getIdToken() {
        return this.idToken;
    }

    public final List getProviderUserInfoList() {
        zzaag providerUserInfo = this.providerUserInfo;
        if (providerUserInfo != null) {
            // Returns null when no zzaag is held, for example before fromJson has run.
            return providerUserInfo.onMessageChannelReady();
        }
        return null;
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }
}
