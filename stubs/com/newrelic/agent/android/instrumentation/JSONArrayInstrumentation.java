package com.newrelic.agent.android.instrumentation;

import org.json.JSONArray;

/**
 * Stand-in for the New Relic agent's JSONArray hook (the registry doesn't serve the agent):
 * measures nothing and returns the array's own text.
 */
public final class JSONArrayInstrumentation {
    private JSONArrayInstrumentation() {
    }

    public static String toString(JSONArray array) {
        return array.toString();
    }
}
