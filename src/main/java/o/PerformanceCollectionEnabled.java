/*
 * Provides one lazily created instance that supplies the Boolean base class with a fixed counter
 * name and class name.
 */
package o;

public final class PerformanceCollectionEnabled extends ActionCodeEmailInfo<Boolean> {
    private static PerformanceCollectionEnabled instance;

    private PerformanceCollectionEnabled() {
    }

    protected static PerformanceCollectionEnabled getInstance() {
        // Because the null check and creation happen under the class lock, concurrent first calls
        // all receive the same instance.
        synchronized (PerformanceCollectionEnabled.class) {
            if (instance == null) {
                instance = new PerformanceCollectionEnabled();
            }

            return instance;
        }
    }

    @Override
    protected final String getTraceCounterName() {
        return "firebase_performance_collection_enabled";
    }

    @Override
    protected final String getTraceClassName() {
        return "isEnabled";
    }
}
