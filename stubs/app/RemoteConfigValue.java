package app;

/**
 * Stand-in for a remote config value (Firebase Remote Config, not served): the text of one
 * setting, read as a boolean the way the remote config reads it.
 */
public final class RemoteConfigValue {
    private final String value;

    public RemoteConfigValue(String value) {
        this.value = value;
    }

    public boolean asBoolean() {
        return "true".equalsIgnoreCase(value) || "1".equals(value) || "yes".equalsIgnoreCase(value) || "on".equalsIgnoreCase(value);
    }
}
