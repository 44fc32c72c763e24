package o;

/**
 * Callback that receives a single string value.
 */
public interface StringValueListener {
    /**
     * Called with a string value.
     *
     * @param value the value.
     */
    void onValue(String value);
}
