/*
 * Response model with message, status and temporary password strings, where only the status has a
 * getter.
 */
package o;

public class TempPasswordResponse {
    private String Message;
    private String Status;
    private String TempPassword;

    public String getStatus() {
        return this.Status;
    }
}
