/*
 * Read-only holder of an error status, type and message; only type and message have getters, and
 * Status has none.
 */
package o;

public class ExceptionDetails {
    private String Status;
    private String ExceptionType;
    private String ExceptionMessage;

    /**
     *
     * @return
     * The ExceptionType
     */
    public String getExceptionType() {
        return ExceptionType;
    }

    /**
     *
     * @return
     * The ExceptionMessage
     */
    public String getExceptionMessage() { return ExceptionMessage; }

}
