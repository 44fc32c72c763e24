/*
 * Declares a store returning a current save and taking TelemetryAggregationRules through add,
 * bind, remove and update.
 */
package o;

public interface TraceCountStore {

    save current();

    void add(TelemetryAggregationRules rules);

    public void bind(TelemetryAggregationRules rules);

    public void remove(TelemetryAggregationRules rules);

    public void update(TelemetryAggregationRules rules);
}
