/*
 * Parses a JSON response into a list of authorized domain strings and exposes that list through a
 * getter. fromJson is the JsonParseable entry point and delegates to parseDomains on the same
 * instance. Any JSONException is rethrown as the checked parse error built by ParseErrors, which
 * receives the error key and the raw input.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorizedDomains implements JsonParseable {
    private static final String ERROR_KEY;
    private java.util.List authorizedDomains;

    static {
        ERROR_KEY = "zzzx";
    }

    public final AuthorizedDomains parseDomains(String str)
            throws com.google.android.gms.internal.firebase_auth_api.zzvg {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // The list is replaced on every parse, so a second call discards the earlier domains
            // instead of appending to them.
            this.authorizedDomains = new ArrayList();
            // optJSONArray returns null when the key is absent, which leaves an empty list rather
            // than null; for example, "{}" yields an empty list.
            JSONArray optJSONArray = jSONObject.optJSONArray("authorizedDomains");
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    this.authorizedDomains.add(optJSONArray.getString(i));
                }
            }
            return this;
        } catch (JSONException e) {
            throw ParseErrors.fromJsonException(e, ERROR_KEY, str);
        }
    }

    /**
     * Returns null until a parse has run.
     */
    public final java.util.List getAuthorizedDomains() {
        return this.authorizedDomains;
    }

    @Override
    public final JsonParseable fromJson(String str)
            throws com.google.android.gms.internal.firebase_auth_api.zzvg {
        parseDomains(str);
        return this;
    }
}
