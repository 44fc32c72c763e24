/*
 * Mutable holder for one filter condition stored as five strings, LSO_Type, Operator, SubConOp,
 * LSO and RSO, each null until its setter runs. Only LSO, LSO_Type and RSO have getters here.
 */
package core;

public class FilterCondition {
    private String LSO_Type;
    private String Operator;
    private String SubConOp;
    private String LSO;
    private String RSO;

    public void setSubConOp(String subConOp) {
        this.SubConOp = subConOp;
    }

    public String getLSO() {
        return this.LSO;
    }

    public void setLSO(String lso) {
        this.LSO = lso;
    }

    public String getLSO_Type() {
        return this.LSO_Type;
    }

    public void setLSO_Type(String lsoType) {
        this.LSO_Type = lsoType;
    }

    public void setOperator(String operator) {
        this.Operator = operator;
    }

    public String getRSO() {
        return this.RSO;
    }

    public void setRSO(String rso) {
        this.RSO = rso;
    }
}
