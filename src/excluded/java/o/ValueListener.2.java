package o;

/**
 * Notified with a key and its new value when a value changes.
 */
public interface ValueListener {
    void onValueChanged(String key, String value);
}
