/*
 * Routes every location error this callback receives to the shared error handling, marked as a
 * cancellation.
 */
package o;

import com.brilerel.app.models.locationFramework.LSLocationError;

public final class LocationCancelCallback extends LocationCallback {
    public LocationCancelCallback(ContextProvider contextProvider) {
        super(contextProvider);
    }

    @Override
    public void onLocationError(LSLocationError lSLocationError) {
        handleError(lSLocationError, ErrorType.CANCEL);
    }
}
