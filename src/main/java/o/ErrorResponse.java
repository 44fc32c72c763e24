package o;

/**
 * Error body of a response: its status, exception type and messages.
 */
public class ErrorResponse {
    private String Status;
    private String ExceptionType;
    private String ExceptionMessage;
    private String Message;

    public String getExceptionMessage() {
        return this.ExceptionMessage;
    }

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
