package o;

import com.brilerel.app.models.LSError;

/**
 * One reported error; send adds the error's details to the log entry.
 */
public class ErrorReport {
    private final String message;

    ErrorReport(String message) {
        this.message = message;
    }

    public void send(LSError error) {
        AppLogger.e(message + (error != null ? " - " + error.getErrorMessage() : ""), "ErrorReporter");
    }
}
