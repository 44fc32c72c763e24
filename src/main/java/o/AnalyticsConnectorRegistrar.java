/*
 * Supplies a Boolean ActionCodeEmailInfo setting identified by the key "fpr_enabled" and a fixed
 * class name string, reached through a lazily created shared instance.
 */
package o;

public final class AnalyticsConnectorRegistrar extends ActionCodeEmailInfo<Boolean> {
    private static AnalyticsConnectorRegistrar instance = null;

    protected AnalyticsConnectorRegistrar() {
    }

    protected static AnalyticsConnectorRegistrar extraCallback() {
        AnalyticsConnectorRegistrar analyticsConnectorRegistrar;
        // Locking on the class makes concurrent first calls create one instance and all return it.
        synchronized (AnalyticsConnectorRegistrar.class) {
            if (instance == null) {
                instance = new AnalyticsConnectorRegistrar();
            }
            analyticsConnectorRegistrar = instance;
        }
        return analyticsConnectorRegistrar;
    }

    @Override
    protected final String getTraceKey() {
        return "fpr_enabled";
    }

    @Override
    protected final String getTraceClassName() {
        return "com.google.firebase.perf.SdkEnabled";
    }
}
