/*
 * Holds a group operator, a list of conditions and a query time-zone id for an advanced search.
 * Only the conditions have a getter; the other fields can only be set.
 */
package o;

import java.util.List;

public class AdvancedSearchRequest {
    String GrpConOp;
    List<ConditionResponse> Conditions;
    String QueryTimeZone;

    public void setGroupOperator(String groupOperator){
        this.GrpConOp = groupOperator;
    }

    public List<ConditionResponse> getConditions() {
        return Conditions;
    }

    public void setConditions(List<ConditionResponse> conditions) {
        this.Conditions = conditions;
    }

    public void setQueryTimeZone(String queryTimeZoneId) {
        this.QueryTimeZone = queryTimeZoneId;
    }

}
