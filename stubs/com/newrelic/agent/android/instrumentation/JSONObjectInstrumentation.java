package com.newrelic.agent.android.instrumentation;

import org.json.JSONObject;

/**
 * Stand-in for the New Relic agent's JSONObject hook (the registry doesn't serve the agent):
 * measures nothing and returns the object's own text.
 */
public final class JSONObjectInstrumentation {
    private JSONObjectInstrumentation() {
    }

    public static String toString(JSONObject object) {
        return object.toString();
    }
}
