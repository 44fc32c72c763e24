package o;

/** The error of a failed {@link ActionResult}: a code and the message shown for it. */
public class ResultError {
    private final int code;
    private final String message;

    public ResultError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
