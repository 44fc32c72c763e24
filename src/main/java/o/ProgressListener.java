/*
 * Receives per-id progress as a fraction or as a count out of a total, plus completion.
 */
package o;

public interface ProgressListener {
    void onComplete(int id);

    void onProgress(int id, float progress);

    void onProgress(int current, int total);
}
