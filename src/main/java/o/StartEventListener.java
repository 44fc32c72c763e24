/*
 * Event listener receiving an integer value, optionally paired with text.
 */
package o;

public interface StartEventListener {
    void onEvent(int value);

    void onEvent(String text, int value);
}
