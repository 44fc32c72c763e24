package o;

public class putDeprecatedMethodUsage {
    private String Body;
    private String DBId;
    private int MethodName;
    private String TableId;

    public void setMethodName(int i) {
        this.MethodName = i;
    }

    public void setDBId(String str) {
        this.DBId = str;
    }

    public void setTableId(String str) {
        this.TableId = str;
    }

    public void setBody(String str) {
        this.Body = str;
    }
}
