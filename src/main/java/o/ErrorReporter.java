package o;

import android.content.Context;

/**
 * Reports errors of background jobs to the app's log under the reporter's tag.
 */
public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter(null);

    /**
     * The context is not needed to write the log.
     */
    public ErrorReporter(Context context) {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public ErrorReport report(String message) {
        AppLogger.e(message, "ErrorReporter");
        return new ErrorReport(message);
    }
}
