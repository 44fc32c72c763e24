/*
 * Carries request parameters, each name mapped to a list of values, plus activity details,
 * serialized under the names "parameters" and "activity".
 */
package o;

import java.util.HashMap;

public final class RequestHolder {
    @SerializedField(name = "parameters")
    private HashMap<String, java.util.List<String>> parameters;
    @SerializedField(name = "activity")
    private ActivityDetails activity;


    public final void setParameters(HashMap<String, java.util.List<String>> parameters) {
        this.parameters = parameters;
    }

    public final void setActivity(ActivityDetails activity) {
        this.activity = activity;
    }
}
