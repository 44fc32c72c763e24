/*
 * A closed set of key states: the private constructor leaves only three constants, so reference
 * comparison tells them apart, and toString gives the name.
 */
package o;

/**
 * The states a key can be in.
 */
public final class KeyStatus {
    public static final KeyStatus ENABLED = new KeyStatus("ENABLED");
    public static final KeyStatus DISABLED = new KeyStatus("DISABLED");
    public static final KeyStatus DESTROYED = new KeyStatus("DESTROYED");
    private final String value;

    private KeyStatus(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
