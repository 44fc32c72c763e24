/*
 * Callback with one method, onReady, which takes no arguments.
 */
package o;

public interface NativeSessionListener
{
    void onReady();
}
