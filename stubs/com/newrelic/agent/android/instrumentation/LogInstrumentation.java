package com.newrelic.agent.android.instrumentation;

import android.util.Log;

/**
 * Stand-in for the New Relic agent's Log hook (the registry doesn't serve the agent): forwards
 * nothing to a collector and writes to the device log.
 */
public final class LogInstrumentation {
    private LogInstrumentation() {
    }

    public static int d(String tag, String message) {
        return Log.d(tag, message);
    }
}
