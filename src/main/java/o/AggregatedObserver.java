/*
 * Callback pair marking the start and the end of an aggregation.
 */
package o;

public interface AggregatedObserver {
    void onAggregationFinished();
    void onAggregationStarted();
}
