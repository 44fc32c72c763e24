package o;

/**
 * One additional setting of the tenant: its key and its value.
 */
public final class SessionRequest {
    private String Key;
    private String Value;

    public String getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }
}
