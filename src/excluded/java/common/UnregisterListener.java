/*
 * Single-method callback that receives an UnregisterEvent; implementations define handling.
 */
package common;

public interface UnregisterListener {
    void onUnregistered(UnregisterEvent event);
}
