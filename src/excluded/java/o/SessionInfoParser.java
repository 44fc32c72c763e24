/*
 * Parses a JSON reply whose only kept value is sessionInfo. parseJson stores it and returns this,
 * and getSessionInfo reads it afterwards.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzvg;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionInfoParser implements JsonResponse {
    private static final String ERROR_TAG = "zzaan";
    private String sessionInfo;

    @Override // o.JsonResponse
    public final JsonResponse parseJson(String str) throws zzvg {
        try {
            // A missing sessionInfo key yields null before cleaning, so getSessionInfo can return
            // null.
            this.sessionInfo = StringCleaner.clean(new JSONObject(str).optString("sessionInfo", null));
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ParseErrors.createParseException(e, ERROR_TAG, str);
        }
    }

    public final String getSessionInfo() {
        return this.sessionInfo;
    }
}
