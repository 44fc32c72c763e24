package com.newrelic.agent.android.instrumentation;

import java.net.URLConnection;

/**
 * Stand-in for the New Relic agent's URLConnection hook (the registry doesn't serve the agent):
 * watches nothing and returns the connection it is given.
 */
public final class URLConnectionInstrumentation {
    private URLConnectionInstrumentation() {
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
