/*
 * Callback that receives a single string through onUtilization.
 */
package o;

public interface ActivityTraceUtilizationListener {
    void onUtilization(String str);
}
