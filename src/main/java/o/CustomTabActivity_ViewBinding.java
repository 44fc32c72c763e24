/*
 * Holds Ids, Status and mx_Custom_4 strings. Each has a setter, and no getters are defined in this
 * class.
 */
package o;

public class CustomTabActivity_ViewBinding {
    private String Ids;
    private String Status;

    private String mx_Custom_4;

    public void setMxCustom4(String str) {
        this.mx_Custom_4 = str;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

    public void setIds(String ids) {
        this.Ids = ids;
    }
}
