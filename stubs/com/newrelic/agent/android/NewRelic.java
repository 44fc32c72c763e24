package com.newrelic.agent.android;

import java.util.Map;

/**
 * Stand-in for the New Relic monitoring agent, which the registry doesn't serve. This build has no
 * agent and no collector: nothing is recorded or sent.
 */
public final class NewRelic {
    private NewRelic() {
    }

    /** Records nothing, so it answers that the event was not recorded. */
    public static boolean recordCustomEvent(String eventType, Map<String, Object> attributes) {
        return false;
    }
}
