package app;

import com.brilerel.app.models.LSError;

/**
 * The handlers of the location tracking errors.
 */
public final class ErrorHandlers {
    private ErrorHandlers() {
    }

    public interface ErrorHandler {
        void handleError(LSError lsError);
    }
}
