/*
 * Parses a token's JSON claims into issuer, audience, subject, issued-at and expiry; only
 * issued-at and expiry have getters. Missing string claims become empty strings and missing
 * numeric claims become 0, because optString and optLong supply those defaults. Invalid JSON is
 * logged at debug level when that level is enabled, then rethrown as UnsupportedEncodingException.
 */
package o;

import android.util.Log;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class JwtToken {
    private String audience;
    private Long expirationTime;
    private Long issuedAt;
    private String issuer;
    private String subject;

    public static JwtToken parse(String json) throws UnsupportedEncodingException {
        try {
            JwtToken jwtToken = new JwtToken();
            JSONObject jsonObject = new JSONObject(json);
            jwtToken.issuer = jsonObject.optString("iss");
            jwtToken.audience = jsonObject.optString("aud");
            jwtToken.subject = jsonObject.optString("sub");
            jwtToken.issuedAt = Long.valueOf(jsonObject.optLong("iat"));
            jwtToken.expirationTime = Long.valueOf(jsonObject.optLong("exp"));
            jsonObject.optBoolean("is_anonymous");
            return jwtToken;
        } catch (JSONException e) {
            // The message is built inside this check, so nothing is concatenated when debug
            // logging for this tag is off.
            if (Log.isLoggable("JwtToken", Log.DEBUG)) {
                String tag = "JwtToken";
                String prefix = "Failed to read JwtToken from JSONObject. ";
                String detail = String.valueOf(e.toString());
                Log.d(tag, detail.length() != 0 ? prefix.concat(detail) : new String(prefix));
            }
            String prefix = "Failed to read JwtToken from JSONObject. ";
            String detail = String.valueOf(e.toString());
            // The thrown exception carries the same message that was logged.
            throw new UnsupportedEncodingException(detail.length() != 0 ? prefix.concat(detail) : new String(prefix));
        }
    }

    public final Long getExpiration() {
        return this.expirationTime;
    }

    public final Long getIssuedAt() {
        return this.issuedAt;
    }
}
