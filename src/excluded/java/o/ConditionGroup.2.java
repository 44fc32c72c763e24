/*
 * Describes one node of a filter expression: a list of conditions, an operator string for the
 * group, and child groups of the same type, so groups can nest into a tree of any depth.
 */
package o;

import java.util.List;

public class ConditionGroup {

    private List<FilterCondition> Condition;
    private String GroupOperator;
    private List<ConditionGroup> GroupConditions;

    public List<FilterCondition> getCondition() {
        return Condition;
    }

    public void setCondition(List<FilterCondition> condition) {
        this.Condition = condition;
    }

    public void setGroupOperator(String groupOperator) {
        this.GroupOperator = groupOperator;
    }

    public List<ConditionGroup> getGroupConditions() {
        return GroupConditions;
    }

    public void setGroupConditions(List<ConditionGroup> groupConditions) {
        this.GroupConditions = groupConditions;
    }
}
