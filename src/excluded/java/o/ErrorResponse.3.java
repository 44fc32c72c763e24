package o;

public class ErrorResponse {

    /**
     * Private fields with getters only; nothing here sets them.
     */
    private String Status;
    private String Message;
    private String ExceptionType;

    public String getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public String getExceptionType() {
        return ExceptionType;
    }
}
