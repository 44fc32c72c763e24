package o;

public interface ProgressListener {
    /**
     * Called with the amount done so far and the overall amount.
     */
    void onProgress(int current, int total);
}
