package o;

public class ExceptionPayload {

    /**
     * Capitalised field names have to match the keys in the incoming data.
     */
    private String Status;
    private String ExceptionType;
    private String ExceptionMessage;

    /**
     *
     * @return
     * The Status
     */
    public String getStatus() {
        return Status;
    }

    /**
     *
     * @return
     * The ExceptionType
     */
    public String getExceptionType() {
        return ExceptionType;
    }

    public String getExceptionMessage() {
        return ExceptionMessage;
    }

}
