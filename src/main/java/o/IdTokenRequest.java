package o;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTokenRequest implements JsonConvertible {
    private final String idToken;

    public IdTokenRequest(String idToken) {
        // The token is checked for emptiness at construction, so toJson never has to handle
        // a missing value.
        this.idToken = ArgumentChecks.checkNotEmpty(idToken);
    }

    @Override // o.JsonConvertible
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("idToken", this.idToken);
        if (!(json instanceof JSONObject)) {
            return json.toString();
        }
        // The instanceof check above always holds for a JSONObject, so serialization goes through
        // the instrumented toString.
        return JSONObjectInstrumentation.toString(json);
    }
}
