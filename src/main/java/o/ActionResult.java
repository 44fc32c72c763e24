/*
 * A generic holder for the outcome of an action: a result code, the returned items, an error,
 * response headers and a message. Nothing is set by default, so the code starts at 0 and the other
 * fields start null.
 */
package o;

import com.brilerel.app.login.loginNew.headers.LSResponseHeaders;

import java.util.List;

public class ActionResult<T> {

    private int resultCode;
    private List<T> items;
    private ResultError error;
    private LSResponseHeaders headers;
    private String message;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public ResultError getError() {
        return error;
    }

    public void setError(ResultError error) {
        this.error = error;
    }

    public LSResponseHeaders getHeaders() {
        return headers;
    }

    public void setHeaders(LSResponseHeaders headers) {
        this.headers = headers;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
