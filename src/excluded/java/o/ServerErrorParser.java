/*
 * Reads a server error body whose "error" field holds JSON text with a code and a message, and
 * keeps the message. For example, {"error":"{\"code\":400,\"message\":\"X\"}"} sets the message to
 * X.
 */
package o;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.zzvg;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerErrorParser implements ErrorParser {
    private static final String TAG = "com.google.android.gms.internal.firebase-auth-api.zzzb";
    private String message;

    @Override
    public final ErrorParser parse(String str) throws zzvg {
        parseMessage(str);
        return this;
    }

    public final ServerErrorParser parseMessage(String str) throws zzvg {
        try {
            JSONObject jSONObject = new JSONObject(new JSONObject(str).getString("error"));
            // The code is read only so that a missing or non-integer code fails with a
            // JSONException.
            jSONObject.getInt("code");
            this.message = jSONObject.getString("message");
            return this;
        } catch (JSONException | NullPointerException e) {
            Log.e(TAG, new StringBuilder("Failed to parse error for string [").append(str).append("] with exception: ").append(e.getMessage()).toString());
            StringBuilder stringBuilder = new StringBuilder("Failed to parse error for string [");
            stringBuilder.append(str);
            stringBuilder.append("]");
            throw new zzvg(stringBuilder.toString(), e);
        }
    }

    public final boolean hasMessage() {
        // False both before any parse and when the message parsed as an empty string.
        return !TextUtils.isEmpty(this.message);
    }

    public final String getMessage() {
        return this.message;
    }
}
