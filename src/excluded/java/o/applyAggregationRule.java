/*
 * Holds two private fields, each returned by a getter; no code here assigns either one.
 */
package o;

public class applyAggregationRule {
    private TelemetryAggregationAdapter LSQSMS;
    private calculateEventResponseTime LSQEmail;

    public TelemetryAggregationAdapter onNavigationEvent() {
        return LSQSMS;
    }

    public calculateEventResponseTime onMessageChannelReady() {
        return LSQEmail;
    }
}
