/*
 * Callback that receives a CallResult through onComplete.
 */
package o;

public interface ResultCallback {
    void onComplete(CallResult result);
}
