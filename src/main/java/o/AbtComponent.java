package o;

import org.json.JSONException;
import org.json.JSONObject;

public final class AbtComponent implements JsonConvertible {
    private final String continueUri;
    private final String identifier;
    private final String tenantId;

    public AbtComponent(String identifier, String tenantId) {
        this.identifier = Preconditions.checkNotEmpty(identifier);
        this.continueUri = "http://localhost";
        this.tenantId = tenantId;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("identifier", this.identifier);
        json.put("continueUri", this.continueUri);
        String tenantId = this.tenantId;
        if (tenantId != null) {
            json.put("tenantId", tenantId);
        }
        // json is a JSONObject here, so serialization goes through the instrumentation helper's
        // toString instead of the plain toString.
        if (!(json instanceof JSONObject)) {
            return json.toString();
        }
        return com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation.toString(json);
    }
}
