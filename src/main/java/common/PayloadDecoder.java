package common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads an activity's data text as a JSON object: unwrap gives what was read, or throws the reason
 * it couldn't be read.
 */
public class PayloadDecoder {
    private JSONObject json;
    private JSONException failure;

    public PayloadDecoder decode(String payload) {
        try {
            json = new JSONObject(payload == null ? "" : payload);
        } catch (JSONException e) {
            failure = e;
        }
        return this;
    }

    public PayloadDecoder unwrap() throws JSONException {
        if (failure != null) {
            throw failure;
        }
        return this;
    }

    public String toJsonString() {
        return json.toString();
    }
}
