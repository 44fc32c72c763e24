/*
 * Condition group for a filter: a list of row conditions with a type and a condition operator;
 * only the conditions can be read back.
 */
package o;

import java.util.List;

import core.FilterCondition;

public class ConditionResponse {

    private List<FilterCondition> RowCondition;
    private String Type;
    private String ConOp;

    public void setType(String type) {
        this.Type = type;
    }

    public void setConOp(String conOp) {
        this.ConOp = conOp;
    }

    public List<FilterCondition> getRowCondition() {
        return RowCondition;
    }

    /**
     * The list is stored as passed, not copied.
     */
    public void setRowCondition(List<FilterCondition> rowCondition) {
        RowCondition = rowCondition;
    }
}
