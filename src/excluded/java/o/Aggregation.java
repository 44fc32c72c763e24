/*
 * Holds one JSON-mapped aggregation record with a type code, a value string and a list of group
 * items. Only the group list is readable from outside.
 */
package o;

import java.util.List;

public final class Aggregation {
    @JsonKey(name = "Type")
    private int type;
    @JsonKey(name = "AggregationValue")
    private String aggregationValue;
    @JsonKey(name = "AggregationGroup")
    private List<AggregationGroupItem> aggregationGroup;

    
    public final List<AggregationGroupItem> getAggregationGroup() {
        return this.aggregationGroup;
    }

}
