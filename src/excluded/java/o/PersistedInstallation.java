/*
 * Builder of six optional Long values. Chained setters store the values, and package-level static
 * getters read them back from a given instance. Each getter returns null when its setter was never
 * called. ICustomTabsCallback() wraps the builder in a new getDataFile, passing null as the second
 * argument.
 */
package o;

public final class PersistedInstallation {
    private Long resultValue;
    private Long channelReadyValue;
    private Long navigationValue;
    private Long tabsCallbackValue;
    private Long extraValue;
    private Long relationshipValue;

    // Every setter stores its value with the sign bit cleared.
    public final PersistedInstallation extraCallbackWithResult(Long j) {
        // Masking keeps the value non-negative: -1 becomes Long.MAX_VALUE and -2 becomes
        // Long.MAX_VALUE - 1, while non-negative values pass through unchanged. A null argument
        // throws NullPointerException on unboxing.
        this.resultValue = Long.valueOf(Long.MAX_VALUE & j);
        return this;
    }

    public final PersistedInstallation onMessageChannelReady(Long j) {
        this.channelReadyValue = Long.valueOf(Long.MAX_VALUE & j);
        return this;
    }

    public final PersistedInstallation onNavigationEvent(Long j) {
        this.navigationValue = Long.valueOf(Long.MAX_VALUE & j);
        return this;
    }

    public final PersistedInstallation ICustomTabsCallback(Long j) {
        this.tabsCallbackValue = Long.valueOf(Long.MAX_VALUE & j);
        return this;
    }

    public final PersistedInstallation extraCallback(Long j) {
        this.extraValue = Long.valueOf(Long.MAX_VALUE & j);
        return this;
    }

    public final PersistedInstallation onRelationshipValidationResult(Long j) {
        this.relationshipValue = Long.valueOf(Long.MAX_VALUE & j);
        return this;
    }

    /**
     * The getters take the instance explicitly rather than reading this, so callers in the package
     * can read values without instance methods.
     */
    static Long ICustomTabsCallback(PersistedInstallation persistedInstallation) {
        return persistedInstallation.navigationValue;
    }

    static Long extraCallback(PersistedInstallation persistedInstallation) {
        return persistedInstallation.tabsCallbackValue;
    }

    static Long extraCallbackWithResult(PersistedInstallation persistedInstallation) {
        return persistedInstallation.resultValue;
    }

    static Long onMessageChannelReady(PersistedInstallation persistedInstallation) {
        return persistedInstallation.channelReadyValue;
    }

    static Long onNavigationEvent(PersistedInstallation persistedInstallation) {
        return persistedInstallation.extraValue;
    }

    static Long onRelationshipValidationResult(PersistedInstallation persistedInstallation) {
        return persistedInstallation.relationshipValue;
    }

    public final getDataFile ICustomTabsCallback() {
        // The builder itself is passed, not a copy of its values, so setter calls made after this
        // reach the same fields.
        return new getDataFile(this, null);
    }
}
