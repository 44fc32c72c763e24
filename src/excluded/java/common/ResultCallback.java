/*
 * Single-method callback that receives a CallbackResult through onResult.
 */
package common;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
