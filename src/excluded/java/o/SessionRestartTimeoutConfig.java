/*
 * Stores a SettingsProvider given at construction and a ComponentLogger obtained per instance from
 * ExecutorUtils$1$1.extraCallbackWithResult("common").
 */
package o;

public final class SessionRestartTimeoutConfig {
    private final ComponentLogger logger = ExecutorUtils$1$1.extraCallbackWithResult("common");
    private final SettingsProvider provider;

    public SessionRestartTimeoutConfig(SettingsProvider settingsProvider) {
        this.provider = settingsProvider;
    }
}
