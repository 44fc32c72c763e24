/*
 * Holds Body, DBId and TableId strings and an int MethodName, each set through its own setter; no
 * getters are defined.
 */
package o;

public class putDeprecatedMethodUsage {
    private String Body;
    private String DBId;
    private int MethodName;
    private String TableId;

    public void setMethodName(int methodName) {
        this.MethodName = methodName;
    }

    public void setDBId(String dBId) {
        this.DBId = dBId;
    }

    public void setTableId(String tableId) {
        this.TableId = tableId;
    }

    public void setBody(String body) {
        this.Body = body;
    }
}
