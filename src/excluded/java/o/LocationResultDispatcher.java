/*
 * Base class for location handlers. Subclasses implement onLocationResult and call dispatch, which
 * passes both arguments to Validator.requireNonNull and then forwards them to the one listener, if
 * any.
 */
package o;

import com.brilerel.app.models.locationFramework.LSLocationResult;

public abstract class LocationResultDispatcher {
    private LocationResultListener listener;

    public final void setListener(LocationResultListener listener) {
        this.listener = listener;
    }

    protected final void dispatch(LSLocationResult lsLocationResult, SuccessAction successAction) {
        Validator.requireNonNull(lsLocationResult, "lsLocationResult");
        Validator.requireNonNull(successAction, "successAction");

        // With no listener set, the result is dropped without any callback.
        if (listener != null) {
            listener.onResult(lsLocationResult, successAction);
        }
    }

    public abstract void onLocationResult(LocationConfig config, LSLocationResult result);
}
