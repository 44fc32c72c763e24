/*
 * Callback with one event method that takes no arguments.
 */
package o;

public interface SimpleListener {
    void onEvent();
}
