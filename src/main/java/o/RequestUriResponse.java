/*
 * Reply holder that exposes a status string and CallInfo data; the exception fields have no
 * getters.
 */
package o;

public class RequestUriResponse {
    private String Status, ExceptionType, ExceptionMessage;
    private CallInfo Data;

    public String getStatus() {
        return Status;
    }

    public CallInfo getData() {
        return Data;
    }
}
