/*
 * Base for handlers that take a location error and may report it, with an ErrorAction, to one
 * optional listener. Subclasses implement handleLocationError, can use the context provider and
 * call notifyError to pass the outcome on.
 */
package o;

import com.brilerel.app.models.locationFramework.LSLocationError;

public abstract class LocationErrorHandler {
    private final ContextProvider contextProvider;
    private ErrorListener errorListener;

    public abstract void handleLocationError(LSLocationError lSLocationError);

    public LocationErrorHandler(ContextProvider contextProvider) {
        NullChecks.checkParameter(contextProvider, "contextProvider");
        this.contextProvider = contextProvider;
    }

    protected final ContextProvider getContextProvider() {
        return this.contextProvider;
    }

    public final void setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    /**
     * Both arguments must be non-null. The listener field is read once into a local, so a
     * concurrent setErrorListener(null) cannot cause a call on null, and with no listener set the
     * error is dropped.
     */
    protected final void notifyError(LSLocationError lsLocationError, ErrorAction errorAction) {
        NullChecks.checkParameter(lsLocationError, "lsLocationError");
        NullChecks.checkParameter(errorAction, "errorAction");
        ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onError(lsLocationError, errorAction);
        }
    }
}
