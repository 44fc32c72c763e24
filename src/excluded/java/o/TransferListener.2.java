/*
 * Callback that receives a new duration and progress given as current out of total.
 */
package o;

public interface TransferListener {
    void onDurationChanged(long duration);

    void onProgress(int current, int total);
}
