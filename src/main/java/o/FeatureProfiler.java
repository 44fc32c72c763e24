package o;

/**
 * Lazily created singleton whose static isProfilingEnabled asks FeatureFlags about one fixed flag
 * name.
 */
public final class FeatureProfiler {
    private static FeatureProfiler instance;

    public static final boolean isProfilingEnabled() {
        return FeatureFlags.isEnabled("mlkit-dev-profiling");
    }

    private FeatureProfiler() {
    }

    public static FeatureProfiler getInstance() {
        FeatureProfiler featureProfiler;
        // Locking on the class means concurrent first calls still create only one instance.
        synchronized (FeatureProfiler.class) {
            if (instance == null) {
                instance = new FeatureProfiler();
            }
            featureProfiler = instance;
        }
        return featureProfiler;
    }
}
