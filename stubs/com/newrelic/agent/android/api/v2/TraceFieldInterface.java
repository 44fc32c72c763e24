package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

/**
 * Stand-in for the New Relic agent's hook on traced classes (the registry doesn't serve the
 * agent): a class that implements it takes the trace the agent hands it. This build's agent hands
 * none.
 */
public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
