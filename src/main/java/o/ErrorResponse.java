package o;

/**
 * Error body of a response. Only the exception message is read here.
 */
public class ErrorResponse {
    private String Status;
    private String ExceptionType;
    private String ExceptionMessage;

    public String getExceptionMessage() {
        return this.ExceptionMessage;
    }
}
