/*
 * Read-only holder for an error reply: a status, an exception type and a map of message strings,
 * each exposed by a getter.
 */
package o;

import java.util.Map;

public class ErrorResponse {
    private Map<String, String> Message;

    private String ExceptionType;

    private String Status;

    public String getExceptionType() {
        return ExceptionType;
    }

    public String getStatus() {
        return Status;
    }

    public Map<String, String> getMessage() {
        return Message;
    }
}
