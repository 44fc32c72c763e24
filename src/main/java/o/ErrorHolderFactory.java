package o;

import android.content.Context;

import app.ErrorHandlers;
import app.TrackingServiceStartErrorHandler;

/**
 * Picks the handler of a tracking service error by its code: -4 (the service could not run while
 * the user is checked in) tells the user in a notification; any other code is logged.
 */
public final class ErrorHolderFactory {
    private final Context context;

    public ErrorHolderFactory(Context context) {
        this.context = context;
    }

    public ErrorHandlers.ErrorHandler create(int code) {
        if (code == -4) {
            return new TrackingServiceStartErrorHandler(context);
        }
        return error -> AppLogger.error("Tracking error " + error.getCode() + ": " + error.getMessage(), "ErrorHolderFactory");
    }
}
