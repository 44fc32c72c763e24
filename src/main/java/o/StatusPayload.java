package o;

/**
 * A failure the server reports as {"Status": ..., "ErrorCode": ...}.
 */
public class StatusPayload {
    private String Status;
    private String ErrorCode;

    public String getStatus() {
        return Status;
    }

    public String getErrorCode() {
        return ErrorCode;
    }
}
