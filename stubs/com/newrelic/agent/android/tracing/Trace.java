package com.newrelic.agent.android.tracing;

/**
 * Stand-in for the New Relic agent's trace (the registry doesn't serve the agent). This build
 * traces nothing, so it holds nothing.
 */
public class Trace {
}
