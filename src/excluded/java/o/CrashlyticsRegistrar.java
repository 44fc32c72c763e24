/*
 * Builds a CrashlyticsOriginEvent starting from its DEFAULT_INSTANCE; setSessionExtras calls
 * updateVisuals first, then stores the SessionPayload made by the proxy's newSessionWithExtras and
 * returns this for chaining.
 */
package o;

public final class CrashlyticsRegistrar extends AbstractBuilder {
    private CrashlyticsRegistrar() {
        super(CrashlyticsOriginEvent.DEFAULT_INSTANCE);
    }

    // Package-private constructor; the argument is not used.
    CrashlyticsRegistrar(ExecutorTask executorTask) {
        this();
    }

    public final CrashlyticsRegistrar setSessionExtras(AnalyticsDeferredProxy analyticsDeferredProxy) {
        updateVisuals();
        ((CrashlyticsOriginEvent) this.instance).setSessionExtras((SessionPayload) analyticsDeferredProxy.newSessionWithExtras());
        return this;
    }
}
