/*
 * Callback with no arguments and no result, invoked through call().
 */
package common;

public interface VoidCallback {
    void call();
}
