/*
 * Callback with a single completion method that takes no arguments.
 */
package o;

public interface SimpleCallback {
    void onComplete();
}
