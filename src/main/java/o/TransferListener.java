/*
 * Callbacks for one transfer per id: start, progress, then completion, cancellation or error.
 */
package o;

public interface TransferListener {
    void onComplete(int id);

    void onStart(int id, long totalSize, String name);

    void onCancel(int id);

    void onProgress(int id, float progress);

    void onError(int id, String error);
}
