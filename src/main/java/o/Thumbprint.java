/*
 * Callback that receives a single boolean result.
 */
package o;

public interface Thumbprint {
    void onResult(boolean value);
}
