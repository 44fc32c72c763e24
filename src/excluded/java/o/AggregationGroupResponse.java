/*
 * Holds the list of aggregation groups read from the "AggregationGroup" JSON key; the "Type" value
 * starts at -1 and has no getter.
 */
package o;

import java.util.List;

public final class AggregationGroupResponse {
    @JsonKey(name = "AggregationGroup")
    private List<AggregationGroup> aggregationGroups;
    @JsonKey(name = "Type")
    private int type = -1;

    public final List<AggregationGroup> getAggregationGroups() {
        return this.aggregationGroups;
    }
}
