/*
 * Holds a field name, nested sub-aggregations and an integer value, each tagged with an annotation
 * key, and exposes them only through getters, with no setters.
 */
package app;

import o.broadcastSession;

public final class Aggregation {
    @broadcastSession(onNavigationEvent = "Field")
    private String field;
    @broadcastSession(onNavigationEvent = "SubAggs")
    private SubAggregations subAggs;
    @broadcastSession(onNavigationEvent = "Value")
    private int value;

    public final SubAggregations getSubAggs() {
        return this.subAggs;
    }

    public final String getField() {
        return this.field;
    }

    public final int getValue() {
        return this.value;
    }
}
