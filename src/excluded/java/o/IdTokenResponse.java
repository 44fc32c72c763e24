/*
 * Parses a JSON token response into fields and exposes them through getters. parse must run first,
 * because until then every getter returns its field's default. Each later parse overwrites all
 * fields with the new response.
 */
package o;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzaac;
import com.google.android.gms.internal.firebase_auth_api.zzvg;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTokenResponse implements ResponseParser {
    /**
     * Passed with the raw response to ParseErrorFactory, so a failure carries this parser's
     * context.
     */
    private static final String PARSE_CONTEXT = "zzzh";
    private String email;
    private String idToken;
    private boolean isNewUser;
    private List mfaInfo;
    private long expiresIn;
    private String refreshToken;
    private String mfaPendingCredential;
    private String localId;

    @Override
    public final ResponseParser parse(String response) throws zzvg {
        try {
            // Absent keys fall back to null for strings, false for isNewUser and 0 for expiresIn,
            // so a partial response still parses.
            JSONObject jsonObject = new JSONObject(response);

            localId = jsonObject.optString("localId", null);
            email = jsonObject.optString("email", null);
            idToken = jsonObject.optString("idToken", null);
            refreshToken = jsonObject.optString("refreshToken", null);
            isNewUser = jsonObject.optBoolean("isNewUser", false);
            expiresIn = jsonObject.optLong("expiresIn", 0);
            mfaInfo = zzaac.ICustomTabsCallback(jsonObject.optJSONArray("mfaInfo"));
            mfaPendingCredential = jsonObject.optString("mfaPendingCredential", null);

            // Returning this lets a caller parse and read in one chain.
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ParseErrorFactory.create(e, PARSE_CONTEXT, response);
        }
    }

    public final boolean hasMfaPendingCredential() {
        // False for both a missing and an empty credential, since TextUtils.isEmpty treats null as
        // empty.
        return !TextUtils.isEmpty(mfaPendingCredential);
    }

    public final String getIdToken() {
        return idToken;
    }

    public final boolean isNewUser() {
        return isNewUser;
    }

    public final List getMfaInfo() {
        return mfaInfo;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final long getExpiresIn() {
        return expiresIn;
    }

    public final String getMfaPendingCredential() {
        return mfaPendingCredential;
    }
}
