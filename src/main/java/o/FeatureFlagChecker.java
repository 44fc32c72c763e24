package o;

/**
 * Loads the feature flags before FeatureFlags reads one. Their names and values are among the
 * code's hidden strings (see ClassResolver), which are not decoded: there is nothing to
 * load, and every flag reads off.
 */
final class FeatureFlagChecker {
    private FeatureFlagChecker() {
    }

    static void ensureLoaded() {
    }
}
