package o;

import java.util.List;

/**
 * Condition group: rows joined by ConOp, with a Type.
 */
public class ConditionResponse {

    private List<RowConditionItem> RowCondition;
    private String Type;
    private String ConOp;

    public void setType(String type) {
        this.Type = type;
    }

    public void setConOp(String conOp) {
        this.ConOp = conOp;
    }

    public List<RowConditionItem> getRowCondition() {
        return RowCondition;
    }

    public void setRowCondition(List<RowConditionItem> rowCondition) {
        // Stores the list reference as given.
        RowCondition = rowCondition;
    }
}
