/*
 * Wraps a required, non-null hash string and serializes it as a JSON object with the single key
 * "appSignatureHash". A null hash makes the constructor throw immediately.
 */
package common;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSignatureHash {
    private final String hash;

    public AppSignatureHash(String hash) {
        this.hash = Preconditions.checkNotNull(hash);
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("appSignatureHash", hash);
        return jSONObject;
    }
}
